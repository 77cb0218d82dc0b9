/*
 * Opens the comment screen from a card's comment button, types a comment and taps the done menu
 * item. It then passes that screen's result back to the execution by hand. It opens the comment
 * screen again from the same card and checks that the EditText already holds the text. That text
 * can only have come through the new intent or stored state, so the execution must have kept it.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ExecutionSteps.card;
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

/** A question's comment, written on ExecutionComment, is kept on the question and shown again from its card. */
@RunWith(RobolectricTestRunner.class)
public class ExecutionCommentTest {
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
  public void anaCommentsOnAQuestionAndFindsTheCommentOnItsCard() throws Exception {
    Activity execution = startExecution("Auditoría de sala");
    tapView(card(execution, "Nombre del encargado de sala").findViewById(R.id.additional_comment_button));
    // The comment screen is built from the recorded intent, because Robolectric does not start it
    // on its own.
    ShadowActivity.IntentForResult opened = shadowOf(execution).getNextStartedActivityForResult();
    Activity comment = Robolectric.buildActivity(ExecutionComment.class, opened.intent).setup().get();
    ((EditText) comment.findViewById(R.id.question_optionalcomment_edittext)).setText("Llegó tarde al turno");
    // The done item must both set the result and finish the screen, and isFinishing confirms the
    // finish before the result is used.
    shadowOf(comment).clickMenuItem(R.id.done_optionals);
    assertTrue(comment.isFinishing());
    // Passing the original intent ties the result to the request the execution made.
    shadowOf(execution).receiveResult(opened.intent, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
    // Idling lets the execution apply the comment before the card is tapped again.
    shadowOf(Looper.getMainLooper()).idle();

    tapView(card(execution, "Nombre del encargado de sala").findViewById(R.id.additional_comment_button));
    // The second screen gets a fresh intent from the second tap, so the earlier comment activity
    // plays no part in what it shows.
    Activity again = Robolectric.buildActivity(ExecutionComment.class, shadowOf(execution).getNextStartedActivityForResult().intent).setup().get();
    assertEquals("Llegó tarde al turno", ((EditText) again.findViewById(R.id.question_optionalcomment_edittext)).getText().toString());
  }
}
