/*
 * Starts the app through RoutineSteps with a remote-config file in a temporary folder and opens a
 * routine question. It taps the question's cancel button and checks that the latest dialog's text
 * contains the no-comments message. The teardown stops the backend and clears remoteconfig.values.
 */
package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/** A routine question dismissed (cancelled) without a reason: the app asks to confirm it without a comment. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDismissTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    RoutineSteps.startWithTheNewHandler(folder.newFile("remote-config.json"));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("remoteconfig.values");
  }

  @Test
  public void dismissingWithoutAReasonShowsTheMessage() throws Exception {
    Activity question = RoutineSteps.openQuestion("Pasillos despejados", RoutineQuestionActivity.class);
    // The cancel tap comes only after the question shows its start prompt, so the screen is loaded
    // when it is tapped.
    waitForText(question, "Click to start");
    AppDriver.tapView(question.findViewById(R.id.vQuestionCancelButton));
    // getLatestDialog is null until some dialog has been shown, and the wait ends at the first
    // one.
    Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog());
    String shown = AppDriver.texts(dialog.getWindow().getDecorView());
    // The expected text is read from the string resource, so the check follows whatever the
    // resources hold for the running locale.
    assertTrue(shown, shown.contains(question.getString(R.string.this_activity_does_not_contains_comments)));
  }
}
