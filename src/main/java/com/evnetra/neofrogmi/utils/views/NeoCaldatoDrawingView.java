package com.evnetra.neofrogmi.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand drawing over an optional background image (set with setImageDrawable). Each finger
 * stroke becomes a path drawn over the image; clearCanvas removes the strokes and keeps the image.
 * The drawing cache of the view therefore holds image and strokes together.
 */
public class NeoCaldatoDrawingView extends AppCompatImageView {

    private final List<Path> mPaths = new ArrayList<>();
    private final Paint mPaint = new Paint();
    private Path mCurrentPath;

    public NeoCaldatoDrawingView(Context context) {
        super(context);
        setUpPaint();
    }

    public NeoCaldatoDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpPaint();
    }

    public NeoCaldatoDrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpPaint();
    }

    private void setUpPaint() {
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
        // The view draws its own white background so a saved drawing without image is not black.
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : mPaths) {
            canvas.drawPath(path, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentPath = new Path();
                mCurrentPath.moveTo(x, y);
                mPaths.add(mCurrentPath);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentPath != null) {
                    mCurrentPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentPath != null) {
                    mCurrentPath.lineTo(x, y);
                    mCurrentPath = null;
                }
                break;
            default:
                return false;
        }
        // The cache must be rebuilt so getDrawingCache returns the new strokes.
        destroyDrawingCache();
        invalidate();
        return true;
    }

    public void clearCanvas() {
        mPaths.clear();
        mCurrentPath = null;
        destroyDrawingCache();
        invalidate();
    }
}
