/*
 * Checks that a signature already saved on its card can be viewed. The test starts the execution,
 * moves forward to the page with the signature card and taps its capture button. It then runs
 * DrawView from the captured intent, draws a stroke, confirms the save and hands the result back
 * to the execution. Finally it taps the card's image and expects ImagePreviewView to start with
 * the same file path and to show a drawable.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ExecutionSteps.card;
import static com.evnetra.neofrogmi.ExecutionSteps.pauseExecution;
import static com.evnetra.neofrogmi.ExecutionSteps.returnTo;
import static com.evnetra.neofrogmi.ExecutionSteps.startExecution;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** A signature already given: tapping it on its card opens ImagePreviewView on the saved JPEG, which it shows. */
@RunWith(RobolectricTestRunner.class)
public class SignaturePreviewTest {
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
  public void anaSeesHerSignatureInThePreview() throws Exception {
    Activity execution = startExecution("Auditoría de sala");
    card(execution, "¿Qué productos vencidos encontraste?");
    // Going forward reaches the page that holds "Foto de la góndola" and the signature card.
    tapView(execution.findViewById(R.id.action_forward_button));
    waitForText(execution, "Foto de la góndola");
    tapView(card(execution, "Firma del encargado").findViewById(R.id.signature_save_picture_btn));
    // The intent is kept with its request, so returnTo can deliver DrawView's result as the answer
    // to this exact request.
    ShadowActivity.IntentForResult opened = shadowOf(execution).getNextStartedActivityForResult();
    pauseExecution();
    Activity draw = Robolectric.buildActivity(DrawView.class, opened.intent).setup().visible().get();
    View canvas = draw.findViewById(R.id.drawing_view);
    // A down, a move and an up, 10 ms apart, draw one stroke from (5,5) to (40,30) on the drawing
    // view.
    long now = SystemClock.uptimeMillis();
    canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
    canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 40, 30, 0));
    // The current latest dialog is remembered so the wait below only accepts a dialog shown after
    // the save tap, not one left over from earlier.
    AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    tapView(draw.findViewById(R.id.drawing_save_picture_btn));
    AlertDialog confirm = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before ? (AlertDialog) ShadowAlertDialog.getLatestAlertDialog() : null);
    tapView(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    // Idling lets the positive button's handler finish and set the result intent before it is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    // The saved file path from DrawView's result is kept to compare with the path the preview is
    // opened on.
    String saved = shadowOf(draw).getResultIntent().getStringExtra(DrawView.DRAW_IMAGE_PATH_EXTRA);
    returnTo(execution, opened, draw);

    tapView(card(execution, "Firma del encargado").findViewById(R.id.signature_card_imageview));
    Intent preview = shadowOf(execution).getNextStartedActivityForResult().intent;
    // The preview must be started on exactly the path that DrawView returned, which shows the card
    // kept the saved signature.
    assertEquals(saved, preview.getStringExtra(ImagePreviewView.IMAGEFILEPATH_TO_SHOW_EXTRA));
    Activity shown = Robolectric.buildActivity(ImagePreviewView.class, preview).setup().get();
    // A non-null drawable shows that the preview loaded an image from that file.
    assertNotNull(((ImageView) shown.findViewById(R.id.image_preview)).getDrawable());
  }
}
