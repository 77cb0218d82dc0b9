/*
 * Builds a dimmed full-screen overlay with title, text and OK button, and rings the target with a
 * white stroke, so the target itself stays dimmed, whereas the library clears a see-through hole
 * over it.
 */
package com.github.amlcurran.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.targets.Target;

/**
 * Stand-in for ShowcaseView 5.4.3 (its AAR is built on the old support library): a dimmed
 * overlay over the activity that rings the target point and shows a title, a text and an OK
 * button; the button (or, if asked, a touch outside the ring) removes it.
 */
public class ShowcaseView extends RelativeLayout {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView title;
    private final TextView text;
    private final Button button;
    private Point target;
    private float radius;
    private boolean hideOnTouchOutside;

    ShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.argb(200, 0, 0, 0));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(dp(4));
        radius = dp(64);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) dp(24);
        texts.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(title);
        texts.addView(text);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_VERTICAL);
        addView(texts, textParams);

        button = new Button(context);
        button.setText(android.R.string.ok);
        button.setOnClickListener(v -> hide());
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(ALIGN_PARENT_BOTTOM);
        buttonParams.addRule(ALIGN_PARENT_RIGHT);
        buttonParams.setMargins(padding, padding, padding, padding);
        addView(button, buttonParams);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setButtonPosition(RelativeLayout.LayoutParams layoutParams) {
        button.setLayoutParams(layoutParams);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Hides and detaches at once, with none of the library's fade-out animation.
     */
    public void hide() {
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target != null) canvas.drawCircle(target.x, target.y, radius, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hideOnTouchOutside && event.getAction() == MotionEvent.ACTION_UP && target != null
                && Math.hypot(event.getX() - target.x, event.getY() - target.y) > radius) {
            hide();
        }
        return true; // the overlay keeps touches from the screen below
    }

    public static class Builder {
        private final Activity activity;
        private final ShowcaseView showcaseView;
        private ViewGroup parent;

        public Builder(Activity activity) {
            this.activity = activity;
            showcaseView = new ShowcaseView(activity);
            parent = activity.findViewById(android.R.id.content);
        }

        /** The material look: a larger ring. */
        public Builder withMaterialShowcase() {
            showcaseView.radius = showcaseView.dp(94);
            return this;
        }

        public Builder useDecorViewAsParent() {
            parent = (ViewGroup) activity.getWindow().getDecorView();
            return this;
        }

        public Builder setTarget(Target target) {
            showcaseView.target = target.getPoint();
            return this;
        }

        /** The style's android:textColor colours the texts and its android:background the overlay. */
        public Builder setStyle(int style) {
            // obtainStyledAttributes wants the attributes in ascending id order.
            TypedArray values = activity.obtainStyledAttributes(style,
                    new int[]{android.R.attr.textColor, android.R.attr.background});
            // Only android:textColor and android:background are read here; the library's styles
            // are read through its own sv_ attributes, such as sv_backgroundColor, which this
            // class ignores.
            if (values.hasValue(0)) {
                showcaseView.title.setTextColor(values.getColor(0, Color.WHITE));
                showcaseView.text.setTextColor(values.getColor(0, Color.WHITE));
            }
            if (values.hasValue(1)) showcaseView.setBackground(values.getDrawable(1));
            values.recycle();
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            showcaseView.title.setText(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.text.setText(text);
            return this;
        }

        public Builder hideOnTouchOutside() {
            showcaseView.hideOnTouchOutside = true;
            return this;
        }

        /** Adds the (still hidden) overlay on top of the parent; show() reveals it. */
        public ShowcaseView build() {
            // The overlay stays hidden until show() is called, unlike the library, where the
            // overlay appears as soon as build() returns.
            showcaseView.setVisibility(GONE);
            parent.addView(showcaseView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return showcaseView;
        }
    }
}
