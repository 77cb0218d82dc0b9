/*
 * Launches camera, gallery, drawing/signature and QR-scan activities, then turns their results
 * into resized image files or answer strings. startImageActivity stores the target path and
 * listener in mImageFilePath and mListener, and saveImageFromResult later reads them, so calls
 * must come in that order on one instance. resizeImage is the shared step: it picks a power-of-two
 * decode sample size, scales to fit within the target box, applies the EXIF rotation and writes
 * JPEG or PNG by file extension. Static helpers also build timestamped file names, thumbnails and
 * semicolon-joined answer strings.
 */
package com.evnetra.neofrogmi.helpers.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.ActivityTreeManager;
import com.evnetra.neofrogmi.helpers.FileManager;
import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.views.DrawView;
import com.evnetra.neofrogmi.views.components.listeners.OnImageManagerActionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageManager {

    /**
     * Request codes passed to startActivityForResult and matched again in the save methods and
     * generateRandomPictureFileName.
     */
    public static final int CAMERA_ACTION = 3666;
    public static final int DRAW_ACTION = 3668;
    public static final int SIGNATURE_ACTION = 3667;
    public static final int GALLERY_ACTION = 3670;
    public static final int QR_ACTION = 3669;

    /**
     * Target path of the pending capture; set by startImageActivity or setImageFilePath and
     * replaced by the resize result, which may be null, in saveImageFromResult.
     */
    private String mImageFilePath;
    /**
     * Source image passed to the drawing screen for DRAW_ACTION; setDrawSource must be called
     * before startImageActivity for it to be sent.
     */
    private String mDrawSource;

    /**
     * Bounding box in pixels for resized images, read once from dimension resources and truncated
     * to int.
     */
    private final int mTargetWidth;
    private final int mTargetHeight;


    private QuestionModel mCurrentQuestion;

    private Activity mActivity;
    private String mRepetitionNodeId;

    /**
     * Decimal string of the orderId given to setUpManager; forms part of the instant file name.
     */
    private String mTimestamp;

    private OnImageManagerActionListener mListener;

    private boolean mOptionalField;

    public ImageManager(Activity context) {
        mActivity = context;
        mTargetWidth = (int) context.getResources().getDimension(R.dimen.image_width);
        mTargetHeight = (int) mActivity.getResources().getDimension(R.dimen.image_height);
    }

    /**
     * Builds prefix, optional marker, question id and current millis into a name. For example
     * CAMERA_ACTION, "abc", true at millis 1000 gives "camera_optional_abc_1000.jpg", and a null
     * id gives "camera_optional_1000.jpg". Codes other than camera, draw, signature and gallery
     * (QR_ACTION included) return null.
     */
    public static String generateRandomPictureFileName(int imageCode, String question_uuid, boolean isOptional){

        long timestamp = System.currentTimeMillis();
        question_uuid = (question_uuid == null) ? "" : String.format("_%s", question_uuid);

        if(imageCode==CAMERA_ACTION){
            return String.format("camera%s%s_%s.jpg", (isOptional) ? "_optional" : "", question_uuid, timestamp);
        } else if(imageCode == DRAW_ACTION){
            return String.format("draw%s%s_%s.jpg", (isOptional) ? "_optional" : "",question_uuid, timestamp);
        } else if(imageCode == SIGNATURE_ACTION) {
            return String.format("signature%s%s_%s.jpg", (isOptional) ? "_optional" : "", question_uuid, timestamp);
        } else if(imageCode == GALLERY_ACTION) {
            return String.format("gallery%s%s_%s.jpg", (isOptional) ? "_optional" : "", question_uuid, timestamp);
        }
        return null;
    }

    /**
     * Writes a thumbnail at most 200 by 200 into a "thumbnails" folder beside the image. For
     * example /a/b/img.jpg becomes /a/b/thumbnails/thumb_img.jpg. A zero-length thumbnail is
     * deleted and rebuilt, while a non-empty one is kept as is.
     */
    public static void generateThumbnail(File parentFile) {
        File thumbnailsFolder = new File(String.format("%s/thumbnails/", parentFile.getParent()));
        thumbnailsFolder.mkdirs();
        String thumbnailPath = String.format("%s/thumb_%s", thumbnailsFolder.getPath(), parentFile.getName());
        File thumbFile = new File(thumbnailPath);
        if (0 == thumbFile.length()) {
            thumbFile.delete();
        }
        if (!thumbFile.exists()) {
            resizeImage(parentFile.getPath(), thumbnailPath, 200, 200, true);
            NeoCaldatoApplication.Companion.logInfo("[ImageManager] Thumbnail generated: %s", thumbnailPath);
        }
    }

    /**
     * Looks up the file-system path behind a content URI through the MediaStore DATA column,
     * reading the first row of the result.
     */
    private String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Returns the factor that fits the image inside the box while keeping its ratio. For example
     * 2000x1000 into 500x500 gives scaleW 4 and scaleH 2, so the factor is 1/4 and the result is
     * 500x250. Images smaller than the box get a factor above 1 and are enlarged.
     */
    private static double getScaleFactor(int actualWidth,
                                         int actualHeight,
                                         int targetWidth, int targetHeight) {
        // calculated a rescaling factor to shrink image keeping original ratio
        double scaleW = actualWidth / (double) targetWidth;
        double scaleH = actualHeight / (double) targetHeight;
        return 1/Math.max(scaleW, scaleH);
    }

    /**
     * Joins the entries with ';' and no trailing separator, so ["a","b","c"] gives "a;b;c"; a null
     * or empty list gives "".
     */
    public static String getStringAnswerFromStringArray(ArrayList<String> answerList){
        //Join answerList into a String
        String answerString = "";
        if(answerList == null){
            return answerString;
        }

        for (int i = 0; i < answerList.size(); i++) {
            answerString += answerList.get(i);
            if(i < answerList.size()-1) answerString += ";";
        }

        return answerString;
    }

    /**
     * Splits the semicolon-separated oldImage into a list, so "x.jpg;y.jpg" gives [x.jpg, y.jpg];
     * a null or empty oldImage gives an empty list.
     */
    public static ArrayList<String> joinImageStringArrays(String newImage, String oldImage) {
        ArrayList<String> imageList = new ArrayList<>();
        if (oldImage != null && !oldImage.isEmpty()) {
            for( String img : oldImage.split(";")) {
                imageList.add(img);
            }
        }
        return imageList;
    }


    /**
     * Needs mCurrentQuestion and mTimestamp set first by setUpManager or setQuestion. The name
     * part is "<uuid>_<timestamp>", and ImagePathHandler builds the final file name from it.
     */
    public String getInstantImageFilename(boolean isOptional, String repetitionNodeId) {
        String questionName = String.format("%s_%s", mCurrentQuestion.getUuid(), mTimestamp);
        return ImagePathHandler.Companion.getImageFilename(isOptional, mCurrentQuestion, questionName, repetitionNodeId);
    }

    /**
     * Argument order is height, then width. Returns null when the source file is missing or the
     * target cannot be written; otherwise it returns the target path. Source and target may be the same file for an in-place
     * resize.
     */
    public static String resizeImage(String sourceFileUri, String targetFileUri, int targetH, int targetW, boolean createIfNotExists) {

        // A missing source returns at once, before anything is decoded or written.
        if (!FileManager.fileExists(sourceFileUri)) {
            return null;
        }

        String imagePath = sourceFileUri;
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // This first decode is used only to read the source dimensions from bmOptions.
        BitmapFactory.decodeFile(imagePath, bmOptions);
        int sourceWidth = bmOptions.outWidth;
        int sourceHeight = bmOptions.outHeight;
        NeoCaldatoApplication.Companion.logInfo("[ImageManager] Source w:%spx h:%spx", sourceWidth, sourceHeight);
        BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
        // Largest power of two not above the smaller width or height ratio. For example 4000x3000
        // into 1000x1000 gives log2 values 2 and about 1.58; the minimum truncates to 1, so the
        // sample size is 2 and decoding gives 2000x1500. Sources smaller than the target give 0 or
        // 1, which BitmapFactory treats as no subsampling.
        sampleOptions.inSampleSize =  (int)Math.pow(2, (int) Math.min((Math.log(sourceWidth / (double) (targetW) ) / Math.log(2)),(Math.log(sourceHeight / (double) (targetH) ) / Math.log(2))));

        Bitmap cropped = BitmapFactory.decodeFile(imagePath, sampleOptions);
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = Integer.parseInt(exif.getAttribute(ExifInterface.TAG_ORIENTATION));

            // Only the three rotate orientations change the angle; normal, flipped and transposed
            // values leave rotate at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (IOException | NumberFormatException e) {
            // images without an orientation tag are left unrotated
            e.printStackTrace();
        }

        File fileOriginal = new File(targetFileUri);


        if (null != cropped) {
            // After subsampling, the bitmap is scaled exactly into the box; continuing the example
            // above, 2000x1500 scaled by 0.5 gives 1000x750.
            final double scale = getScaleFactor(cropped.getWidth(), cropped.getHeight(), targetW, targetH);
            int newWidth = (int) (cropped.getWidth() * scale);
            int newHeight = (int) (cropped.getHeight() * scale);
            cropped = Bitmap.createScaledBitmap(cropped, newWidth, newHeight, true);
            NeoCaldatoApplication.Companion.logInfo("[ImageManager] Dest w:%spx h:%spx", cropped.getWidth(), cropped.getHeight());


            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);

            // Rotation happens after scaling, so for 90 or 270 degrees the saved width and height
            // are swapped relative to the box.
            cropped = Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(), cropped.getHeight(), matrix, true);

            int retries = 0;
            File file = fileOriginal;

            // Up to five write attempts. Each failure deletes the partial file and requests
            // garbage collection before trying again; after the fifth failure the method returns
            // null.
            while (retries < 5) {
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // Files ending in .jpg or .jpeg get JPEG at quality 70; every other extension
                    // gets PNG, for which the quality value has no effect.
                    if (file.getName().endsWith(".jpeg") || file.getName().endsWith(".jpg")) {
                        cropped.compress(Bitmap.CompressFormat.JPEG, 70, out);
                    } else {
                        cropped.compress(Bitmap.CompressFormat.PNG, 70, out);
                    }
                    out.close();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                    System.gc();
                    retries++;
                }
            }
            if (retries >= 5) {
                return null;
            }
        }

        return fileOriginal.getPath();
    }


    private void saveImageFromBinary(String fileUri, Intent data) {
    }

    /**
     * Returns the saved image path, "" on failure or an unknown code, or the scanned text for
     * QR_ACTION. Request code 93 takes the same in-place resize path as CAMERA_ACTION.
     */
    public String saveImageQuestionFromResult(int actionCode, Intent data, String imagefile) {
        Uri imageUri;
        switch (actionCode) {
            case CAMERA_ACTION:
            case 93:
                if (resizeImage(imagefile, imagefile, mTargetHeight, mTargetWidth, true) == null) {
                    return "";
                } else {
                    return imagefile;
                }
            case SIGNATURE_ACTION:
            // The drawing screen writes the file itself, so its path is returned without resizing.
            case DRAW_ACTION:
                return imagefile;
            case GALLERY_ACTION:
                // The picked image is resized into imagefile, leaving the gallery original
                // untouched; with null data imagefile is returned even though nothing was written.
                if (data != null) {
                    imageUri = data.getData();
                    String imgPath = getRealPathFromURI(imageUri, mActivity);
                    if (resizeImage(imgPath, imagefile, mTargetHeight, mTargetWidth, true) == null) {
                        return "";
                    }
                }
                return imagefile;

            case QR_ACTION:
                if (data != null) return data.getStringExtra("SCAN_RESULT");
        }
        return "";
    }

    /**
     * Reports to the listener set by startImageActivity. Camera images are resized in place and
     * gallery picks are copied into mImageFilePath; a failed resize leaves mImageFilePath null and
     * reports onError. Other codes, and a gallery result with null data, go straight to onSuccess
     * with the current path.
     */
    public void saveImageFromResult(int actionCode, Intent data) {
        if (actionCode == CAMERA_ACTION) {
            mImageFilePath = resizeImage(mImageFilePath, mImageFilePath, mTargetHeight, mTargetWidth, true);
            if (mImageFilePath == null) {
                if (mListener != null) {
                    mListener.onError("no image taken", new Exception("Bad request code:" + actionCode));
                }
                return;
            }
        } else if(actionCode == GALLERY_ACTION) {
            if(data != null){
                // Resolves the URI through MediaStore, like saveImageQuestionFromResult.
                mImageFilePath = resizeImage(getRealPathFromURI(data.getData(), mActivity), mImageFilePath, mTargetHeight, mTargetWidth, true);
                if (mImageFilePath == null) {
                    if (mListener != null) {
                        mListener.onError("no image selected", new Exception("Bad request code:" + actionCode));
                    }
                    return;
                }
            }
        }

        if (mListener != null) mListener.onSuccess(mImageFilePath, mImageFilePath, "");
    }

    public void setContext(Activity context) {
        mActivity = context;
    }

    public void setDrawSource(String drawPath) {
        mDrawSource = drawPath;
    }

    public void setImageFilePath(String imagePath) {
        mImageFilePath = imagePath;
    }

    public void setQuestion(QuestionModel questionModel){
        mCurrentQuestion = questionModel;
    }

    /**
     * executionPath is not used here; orderId becomes the timestamp used in
     * getInstantImageFilename.
     */
    public void setUpManager(QuestionModel question, String executionPath, long orderId, boolean isOptional, String repetitionNodeId) {
        mCurrentQuestion = question;
        mTimestamp = orderId + "";
        mOptionalField = isOptional;
        mRepetitionNodeId = repetitionNodeId;
    }

    public Intent startImageActivityForQuestion(int requestCode, QuestionModel question, String executionPath, boolean isOptional, OnImageManagerActionListener imageListener) {
        return startImageActivityForQuestion(requestCode, question, executionPath, isOptional, imageListener, null);
    }

    /**
     * Uses the current millis as the timestamp and stores no repetition node, while the
     * repetitionNodeId argument goes straight into the file name. The image path is the question's
     * execution folder joined with that name.
     */
    public Intent startImageActivityForQuestion(int requestCode, QuestionModel question, String executionPath, boolean isOptional, OnImageManagerActionListener imageListener, String repetitionNodeId) {
        setUpManager(question, executionPath, System.currentTimeMillis(), isOptional, null);
        String imagePath = ActivityTreeManager.Companion.getActivityExecutionPath(executionPath, question.getExecution_uuid()) + File.separator + getInstantImageFilename(mOptionalField, repetitionNodeId);
        return startImageActivity(requestCode, imagePath, imageListener);
    }
    /**
     * Stores the path and listener for saveImageFromResult, creates the parent folders, then
     * builds and starts the intent for requestCode. The intent is returned; an unrecognised code
     * starts an empty Intent.
     */
    public Intent startImageActivity(int requestCode, String imagePath, OnImageManagerActionListener imageListener) {
        mImageFilePath = imagePath;
        mListener = imageListener;
        File imageFile = new File(imagePath);
        imageFile.getParentFile().mkdirs();

        Intent intent = new Intent();

        if (requestCode == CAMERA_ACTION) {
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app gets a FileProvider URI for the target file, and read/write access is
            // granted to every activity that can handle the capture intent, so whichever app the
            // user picks can write the photo.
            final Uri photoURI = FileProvider.getUriForFile(mActivity, "com.evnetra.neofrogmi.provider", imageFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            List<ResolveInfo> resInfoList = NeoCaldatoApplication.Companion.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                NeoCaldatoApplication.Companion.getContext().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else if(requestCode == GALLERY_ACTION){
            // Picks from MediaStore's internal image collection; the result is handled by the
            // GALLERY_ACTION branches of the save methods.
            intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            intent.setType("image/*");
        } else if (requestCode == SIGNATURE_ACTION || requestCode == DRAW_ACTION) {
            intent = new Intent(mActivity, DrawView.class);
            if (requestCode == DRAW_ACTION ){
                // Only DRAW_ACTION passes a source image; both drawing modes pass the output path
                // the drawing screen writes to.
                intent.putExtra(DrawView.DRAW_IMAGE_PATH, mDrawSource);
                NeoCaldatoApplication.Companion.logInfo("Opening draw_image "+ mDrawSource);
            }
            intent.putExtra(DrawView.IMAGE_FILE_PATH, mImageFilePath);
        } else if (requestCode == QR_ACTION){
            // The QR scanner is started by an action string from resources, so it depends on
            // another installed app handling it.
            String QRIntent = mActivity.getString(R.string.qr_intent_string);
            intent = new Intent(QRIntent);
        }
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (Exception e){
            // If starting the activity fails for QR_ACTION, the URI from a string resource is
            // opened with ACTION_VIEW. Failures for the other codes are caught and not reported.
            if (requestCode == QR_ACTION) {
                Uri uri = Uri.parse(mActivity.getString(R.string.google_play_uri));
                Intent google_play_intent = new Intent(Intent.ACTION_VIEW,uri);
                mActivity.startActivity(google_play_intent);
            }
        }
        return intent;
    }
}
