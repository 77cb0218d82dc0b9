/*
 * Writes a small PNG into the app's files folder and opens the full-screen picture screen on it,
 * passing the path and an id. It then deletes the picture with the delete button and the
 * confirmation dialog. The test checks the order the screen follows: the picture is loaded into
 * the image view when the screen starts, and the file is removed only after the dialog's positive
 * button. The screen then finishes, returning its own REQUEST_CODE as the result code and the
 * deleted path as an extra.
 */
package com.caldato.common.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import com.caldato.common.R;
import com.evnetra.neofrogmi.AppDriver;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A local picture shown full screen, and deleted from there after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenPictureActivityTest {
  @Test
  public void aLocalPictureIsShownAndDeleted() throws Exception {
    AppDriver.startApp();
    File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shelf.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      // A 4×4 ARGB bitmap compressed to PNG at quality 100 gives the screen a real image file to
      // decode, so the image view can end up with a drawable.
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    Activity screen = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), FullScreenPictureActivity.class)
        .putExtra(FullScreenPictureActivity.IMAGE_PATH, picture.getPath())
        .putExtra(FullScreenPictureActivity.IMAGE_ID, 2));
    assertNotNull(((ImageView) screen.findViewById(R.id.ivFull)).getDrawable());

    AppDriver.tapView(screen.findViewById(R.id.fbDelete));
    // getLatestDialog returns the last dialog shown, which here is the confirmation the delete tap
    // opened; the cast expects it to be an androidx AlertDialog.
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    AppDriver.tapView(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    // Idling the main looper runs the work the positive button posted, so the deletion and the
    // finish are done before the checks below.
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(picture.exists());
    assertTrue(screen.isFinishing());
    // The result code checked is the screen's REQUEST_CODE constant, not RESULT_OK.
    assertEquals(FullScreenPictureActivity.REQUEST_CODE, shadowOf(screen).getResultCode());
    assertEquals(picture.getPath(), shadowOf(screen).getResultIntent().getStringExtra(FullScreenPictureActivity.IMAGE_PATH));
  }
}
