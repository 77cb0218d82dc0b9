/*
 * Lets the user draw on an optional background image and save the result as a JPEG at a path the
 * caller supplies. The launching intent provides the background path, the output path and an
 * optional-field flag. Save renders the drawing view's cache bitmap to that file, then asks for
 * confirmation before returning the saved path and the flag to the caller. Clear wipes the canvas
 * and Cancel behaves like the back button.
 */
package com.evnetra.neofrogmi.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.controllers.ExecutionController;
import com.evnetra.neofrogmi.helpers.ui.ImageManager;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoDrawingView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class DrawView extends Activity {

    private Button mSaveButton, mClearButton, mCancelButton;
    private NeoCaldatoDrawingView mDrawView;
    private ImageManager mImageManager;

    private String mDrawImagePath, mImageFilePath;
    private boolean mOptionalField;

    /**
     * Intent extra keys read in onCreate: DRAW_IMAGE_PATH is an optional image to draw over,
     * IMAGE_FILE_PATH is where the JPEG is written, and OPTIONAL_FIELD is echoed back in the
     * result.
     */
    public static String DRAW_IMAGE_PATH = "DRAW_IMAGE_PATH";
    public static String IMAGE_FILE_PATH = "IMAGE_FILE_PATH";
    public static String OPTIONAL_FIELD  = "OPTIONAL_FIELD" ;

    /**
     * Result extra key under which the saved file path is returned.
     */
    public static String DRAW_IMAGE_PATH_EXTRA = "DRAW_IMAGE_PATH_EXTRA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_draw);

        mDrawImagePath = getIntent().getStringExtra(DRAW_IMAGE_PATH);
        mImageFilePath = getIntent().getStringExtra(IMAGE_FILE_PATH);
        mOptionalField = getIntent().getBooleanExtra(OPTIONAL_FIELD, false);
        mDrawView = (NeoCaldatoDrawingView)  findViewById(R.id.drawing_view);
        mSaveButton = (Button) findViewById(R.id.drawing_save_picture_btn);
        mImageManager = new ImageManager(DrawView.this);

        // With no background extra the view keeps whatever its layout gives it.
        if (mDrawImagePath != null) {
            Drawable image = Drawable.createFromPath(mDrawImagePath);
            mDrawView.setImageDrawable(image);
        }

        // Without the drawing cache, getDrawingCache in the save handler would have no rendered
        // bitmap of the background and strokes to compress.
        mDrawView.setDrawingCacheEnabled(true);
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays false if compress reports failure or any stream call throws, which leads
                // to the error toast instead of the confirmation dialog.
                boolean saved=false;
                Bitmap drawing = mDrawView.getDrawingCache();

                File file = new File(mImageFilePath);

                try
                {
                    OutputStream fOut = new FileOutputStream(file);
                    // Quality 70 on the 0–100 JPEG scale.
                    saved = drawing.compress(Bitmap.CompressFormat.JPEG, 70, fOut);
                    fOut.flush();
                    fOut.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                if (saved){
                    final Intent intent = new Intent();

                    intent.putExtra(DRAW_IMAGE_PATH_EXTRA, file.getPath());
                    // The flag goes back under the literal key "optional_field", not under the
                    // OPTIONAL_FIELD constant.
                    intent.putExtra("optional_field", mOptionalField);


                    showEndDrawing(getString(R.string.confirm_finish_draw), intent);


                } else {

                    Toast.makeText(getApplicationContext(), getString(R.string.image_could_not_be_saved), Toast.LENGTH_SHORT).show();

                }
            }
        });

        mClearButton = (Button) findViewById(R.id.drawing_clear_picture_btn);
        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawView.clearCanvas();
            }
        });

        mCancelButton = (Button) findViewById(R.id.drawing_cancel_picture_btn);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void saveCurrentQuestionIfCan() {
        final ExecutionController mExecutionController = new ExecutionController(DrawView.this);
        final QuestionModel question = mExecutionController.getCurrentApiKeyQuestionModel();

        if (question != null)
            mExecutionController.saveAnswerToQuestion(question, mImageFilePath);
    }

    /**
     * The file is already written before this dialog appears; "Ok" hands the result intent back
     * and closes the activity, and "No" only closes the dialog so the user can keep drawing and
     * save again.
     */
    private void showEndDrawing(String message, final Intent data) {

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(message);

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                setResult(3668, data);
                finish();
            }
        });

        alert.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });

        final AlertDialog dialog = alert.create();
        dialog.show();


    }
}
