/*
 * Takes a photo for a picture question end to end. The execution is started, moved to its next
 * screen, and the picture card's save button starts the image gallery for a result. The gallery is
 * built from that intent and, once any permission activity has run, asks for an image capture. The
 * test writes a small JPEG where the capture's output uri points and hands a result back to the
 * gallery. It then returns to the execution and checks that the card shows the image.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ExecutionSteps.card;
import static com.evnetra.neofrogmi.ExecutionSteps.pauseExecution;
import static com.evnetra.neofrogmi.ExecutionSteps.returnTo;
import static com.evnetra.neofrogmi.ExecutionSteps.startExecution;
import static com.evnetra.neofrogmi.AppHost.hostBindsLocationService;
import static com.evnetra.neofrogmi.AppDriver.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** Photos for a picture question: the gallery opens the camera through the FileProvider; the picture taken comes back to the card. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPhotosTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anaTakesAPhotoForAPictureQuestion() throws Exception {
    // she lets the app use her photos and the camera
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    Activity execution = startExecution("Auditoría de sala");
    // she reads down to the last card of the first screen and goes on
    card(execution, "¿Qué productos vencidos encontraste?");
    // The picture card is on the next screen, so the forward button is tapped and the card's text
    // is awaited before the card is looked up.
    tapView(execution.findViewById(R.id.action_forward_button));
    waitForText(execution, "Foto de la góndola");
    tapView(card(execution, "Foto de la góndola").findViewById(R.id.picture_save_picture_btn));
    ShadowActivity.IntentForResult opened = shadowOf(execution).getNextStartedActivityForResult();
    pauseExecution();
    Activity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, opened.intent).setup().get();
    ShadowActivity.IntentForResult camera = shadowOf(gallery).getNextStartedActivityForResult();
    // When the gallery's first start is Dexter's permission activity rather than the capture, that
    // activity is run and the looper idled. The gallery's next started activity is then awaited
    // and taken as the capture request.
    if (camera.intent.getComponent() != null && camera.intent.getComponent().getClassName().equals("com.karumi.dexter.DexterActivity")) {
      AppDriver.open(camera.intent); // the permission request, answered by the granted permissions
      shadowOf(Looper.getMainLooper()).idle();
      camera = waitFor(() -> shadowOf(gallery).getNextStartedActivityForResult());
    }
    assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    android.net.Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
    // the camera app writes its picture to the file behind the FileProvider's uri
    java.io.File picture = new java.io.File(gallery.getFilesDir(), output.getPath().substring("/files/".length()));
    try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
      // An 8 by 8 bitmap compressed as a JPEG at quality 90 puts a decodable image in the file.
      android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK, null);
    shadowOf(Looper.getMainLooper()).idle();
    // The adapter is expected to hold one item besides the pictures, so a count of two, less one,
    // means the single picture taken was added.
    assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) gallery.findViewById(R.id.gallery_pictures_recyclerview)).getAdapter().getItemCount() - 1);
    gallery.onBackPressed();
    returnTo(execution, opened, gallery);
    View photo = card(execution, "Foto de la góndola");
    // the card shows the picture instead of the button that takes it
    assertEquals(View.VISIBLE, photo.findViewById(R.id.picture_card_imageview).getVisibility());
    assertEquals(View.GONE, photo.findViewById(R.id.picture_save_picture_btn).getVisibility());
  }
}
