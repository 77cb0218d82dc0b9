package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine question that can't be completed, dismissed with a reason: it comes back dismissed (postponed). */
@RunWith(RobolectricTestRunner.class)
public class QuestionDismissedActivityTest {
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
  public void doraDismissesAQuestionWithAReason() throws Exception {
    Activity question = RoutineSteps.openQuestion("Pasillos despejados");
    waitForText(question, "Click to start");
    RoutineSteps.tap(question, question.getString(R.string.cannot_be_completed));
    Activity dismissed = AppDriver.open(waitForStart(question));
    assertEquals(QuestionDismissedActivity.class, dismissed.getClass());
    waitForText(dismissed, dismissed.getString(R.string.comment));
    waitFor(() -> RoutineSteps.editText(dismissed.findViewById(R.id.vQuestionsDismissedOptionsRecyclerView))).setText("Pasillo bloqueado por reposición");
    dismissed.findViewById(R.id.vQuestionDismissedSaveButton).performClick();

    Activity back = AppDriver.open(waitForStart(dismissed));
    assertEquals(RoutineQuestionActivity.class, back.getClass());
    // the question comes back dismissed (postponed), to be started again
    String shown = waitForText(back, "Dismissed");
    assertTrue(shown, shown.contains("Click to start"));
  }
}
