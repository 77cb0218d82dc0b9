/*
 * Dismisses a routine question through the older screens. Tapping the question's
 * cannot-be-completed action starts the dismissal screen, where a reason is typed into the options
 * list's text field and saved. Saving starts the question screen again, which must show Dismissed
 * and still offer Click to start.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.routines.RoutineSteps;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine question that can't be completed, dismissed with a reason through the older screens. */
@RunWith(RobolectricTestRunner.class)
public class RoutineQuestionDismissedTest {
  @Before
  public void startBackend() throws Exception {
    RoutineSteps.startApp();
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraDismissesAQuestionWithAReason() throws Exception {
    Activity question = RoutineSteps.openQuestion("Luces y cajas encendidas", RoutineQuestionManagementView.class);
    waitForText(question, "Click to start");
    RoutineSteps.tap(question, question.getString(R.string.cannot_be_completed));

    Activity dismissed = AppDriver.open(waitForStart(question));
    assertEquals(RoutineQuestionDismissedView.class, dismissed.getClass());
    // The edit text is looked up again and again until the options list holds one, and only then
    // is the reason typed into it.
    waitFor(() -> RoutineSteps.editText(dismissed.findViewById(R.id.vQuestionsDismissedOptionsRecyclerView)))
        .setText("Cajas sin energía");
    AppDriver.tapView(dismissed.findViewById(R.id.vQuestionDismissedSaveButton));

    Activity back = AppDriver.open(waitForStart(dismissed));
    assertEquals(RoutineQuestionManagementView.class, back.getClass());
    // The text returned once the screen holds Dismissed is the same text then checked for the
    // start prompt, and it doubles as the failure message.
    String shown = waitForText(back, "Dismissed");
    assertTrue(shown, shown.contains("Click to start"));
  }
}
