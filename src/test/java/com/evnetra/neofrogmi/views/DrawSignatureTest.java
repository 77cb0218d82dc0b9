/*
 * Starts the "Auditoría de sala" execution, moves to its second screen and taps the signature
 * card's button. It then builds DrawView by hand from the recorded intent. A single stroke is
 * drawn and saving is confirmed in a dialog. The returned path must name a non-empty .jpg file.
 * After returnTo, the card shows the image, and tapping it opens ImagePreviewView with image type
 * 3667. Its retake deletes the file and brings back the card's save button. The preview is built
 * from the recorded intent just as DrawView is.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/** Signing: a stroke drawn on DrawView is saved as a JPEG whose path comes back to the card; ImagePreviewView shows it, and its retake discards it. */
@RunWith(RobolectricTestRunner.class)
public class DrawSignatureTest {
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
  public void anaSignsAndSeesHerSignatureOnTheCard() throws Exception {
    Activity execution = startExecution("Auditoría de sala");
    // she reads down to the last card of the first screen and goes on
    card(execution, "¿Qué productos vencidos encontraste?");
    tapView(execution.findViewById(R.id.action_forward_button));
    waitForText(execution, "Foto de la góndola");
    tapView(card(execution, "Firma del encargado").findViewById(R.id.signature_save_picture_btn));
    // Robolectric records the started activity instead of launching it, so its intent is taken
    // here to build DrawView below.
    ShadowActivity.IntentForResult opened = shadowOf(execution).getNextStartedActivityForResult();
    pauseExecution();
    // visible() attaches the activity's window before touch events are dispatched to the canvas.
    Activity draw = Robolectric.buildActivity(DrawView.class, opened.intent).setup().visible().get();
    View canvas = draw.findViewById(R.id.drawing_view);
    long now = android.os.SystemClock.uptimeMillis();
    // One stroke from (5,5) to (40,30): down at now, move at now+10 and up at now+20, all sharing
    // the same downTime and meta state 0.
    canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
    canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, 40, 30, 0));
    canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_UP, 40, 30, 0));
    // The dialog showing before the save is remembered so the wait below accepts only a newer one.
    // This still works when none was showing, since any new dialog differs from null.
    AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    tapView(draw.findViewById(R.id.drawing_save_picture_btn));
    AlertDialog confirm = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before ? (AlertDialog) ShadowAlertDialog.getLatestAlertDialog() : null);
    tapView(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    // Idling runs the save so the result intent is set before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    // The result carries the path under DRAW_IMAGE_PATH_EXTRA, a different key from the
    // DRAW_IMAGE_PATH extra DrawView is given as input.
    String path = shadowOf(draw).getResultIntent().getStringExtra(DrawView.DRAW_IMAGE_PATH_EXTRA);
    assertTrue(path.endsWith(".jpg"));
    assertTrue(new java.io.File(path).length() > 0);
    returnTo(execution, opened, draw);

    // the card shows the signature, and tapping it opens the preview
    View signature = card(execution, "Firma del encargado");
    ImageView image = signature.findViewById(R.id.signature_card_imageview);
    assertEquals(View.VISIBLE, image.getVisibility());
    assertNotNull(image.getDrawable());
    tapView(image);
    // Tapping the image records a second started activity, and this one is used to build the
    // preview.
    ShadowActivity.IntentForResult previewed = shadowOf(execution).getNextStartedActivityForResult();
    Intent preview = previewed.intent;
    assertEquals(ImagePreviewView.class.getName(), preview.getComponent().getClassName());
    // The default of 0 makes a missing type extra fail the check instead of passing silently.
    assertEquals(3667, preview.getIntExtra(ImagePreviewView.IMAGE_TYPE, 0));
    pauseExecution();
    Activity shown = Robolectric.buildActivity(ImagePreviewView.class, preview).setup().get();
    // retake throws the signature away: the file is gone and the card asks for a signature again
    tapView(shown.findViewById(R.id.retake_image));
    // The file is checked right after retake, before any result reaches the execution, so the
    // deletion happens on the preview screen.
    assertFalse(new java.io.File(path).exists());
    returnTo(execution, previewed, shown);
    // The save button being visible again is what shows the card is back to asking for a
    // signature.
    assertEquals(View.VISIBLE, card(execution, "Firma del encargado").findViewById(R.id.signature_save_picture_btn).getVisibility());
  }
}
