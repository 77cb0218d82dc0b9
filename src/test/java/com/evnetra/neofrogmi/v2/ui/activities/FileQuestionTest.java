/*
 * Walks a file question end to end. The card's save button starts the attachment screen for
 * result, and the test builds that screen itself from the captured intent. It fakes the camera by
 * writing a small JPEG at the output location the capture intent names, then hands back the
 * result. Request code 73 marks the attachment launch; other launches before it are skipped, and
 * permission screens among them are opened so the flow can go on. Once the attachment screen
 * finishes, returnTo passes its result to the paused execution, and the card's button label is
 * checked against the one-file plural.
 */
package com.evnetra.neofrogmi.v2.ui.activities;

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
import android.widget.Button;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.ExecutionIndex;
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

/** A file question: a picture attached on the attachment screen comes back to its card. */
@RunWith(RobolectricTestRunner.class)
public class FileQuestionTest {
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
  public void anaAttachesAPictureOfTheDeliveryNote() throws Exception {
    // The host is set up to report a camera app before the execution starts.
    com.evnetra.neofrogmi.AppHost.cameraAppIsInstalled();
    Activity execution = startExecution("Auditoría de sala");
    // The card on the first page is looked up before the forward tap.
    card(execution, "¿Qué productos vencidos encontraste?");
    tapView(execution.findViewById(R.id.action_forward_button));
    waitForText(execution, "Guía de despacho");
    tapView(card(execution, "Guía de despacho").findViewById(R.id.card_file_save_btn));
    ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(execution).getNextStartedActivityForResult());
    // Launches are taken one at a time until the one with request code 73 appears; any other
    // launch is dropped after a permission screen among them has been opened.
    while (opened.requestCode != 73) {
      if (opened.intent.getComponent() != null && opened.intent.getComponent().getClassName().equals("com.karumi.dexter.DexterActivity")) {
        AppDriver.open(opened.intent); // the permission request, answered by the granted permissions
      }
      opened = waitFor(() -> shadowOf(execution).getNextStartedActivityForResult());
    }
    // The execution is paused before the attachment activity is built from the captured intent, as
    // it would be when a new screen starts on top of it.
    pauseExecution();
    Activity attachments = Robolectric.buildActivity(com.caldato.common.presentation.attachments.AttachmentActivity.class, opened.intent).setup().get();

    // she adds a picture of the delivery note with the camera
    tapView(attachments.findViewById(com.caldato.common.R.id.addAttachment));
    // The add button starts a chooser; its EXTRA_INTENT is the image-capture intent, and both
    // actions are asserted before the output URI is used.
    ShadowActivity.IntentForResult chooser = shadowOf(attachments).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    Intent camera = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
    // The output URI path begins with /files/ here; stripping those seven characters gives a path
    // relative to getFilesDir(), so /files/x.jpg becomes x.jpg under the app's files folder.
    java.io.File note = new java.io.File(attachments.getFilesDir(), output.getPath().substring("/files/".length()));
    try (java.io.OutputStream out = new java.io.FileOutputStream(note)) {
      // An 8x8 ARGB bitmap compressed as JPEG at quality 90 leaves a real image file at the path
      // the camera was asked to fill.
      android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The result is RESULT_OK with no data intent, so the picture is present only at the output
    // path written above.
    shadowOf(attachments).receiveResult(chooser.intent, Activity.RESULT_OK, null);
    shadowOf(Looper.getMainLooper()).idle();
    // The done menu item closes the attachment screen with its result.
    shadowOf(attachments).clickMenuItem(com.caldato.common.R.id.done_optionals);
    // The lambda gives true once the attachment activity is finishing and null before that.
    waitFor(() -> attachments.isFinishing() ? true : null);
    returnTo(execution, opened, attachments);

    Button files = card(execution, "Guía de despacho").findViewById(R.id.card_file_save_btn);
    // getQuantityString with quantity 1 gives the singular label, so this checks that the card now
    // counts exactly one attached file.
    assertEquals(execution.getResources().getQuantityString(R.plurals.edit_files, 1), files.getText().toString());
  }
}
