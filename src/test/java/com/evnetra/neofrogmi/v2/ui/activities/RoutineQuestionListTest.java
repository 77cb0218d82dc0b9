/*
 * Opens the routines home through RoutineSteps and taps a routine. It checks that the activity
 * started is exactly ExecutionView3 and that its text lists two of the routine's questions.
 * RoutineSteps.startApp does all the setup, and the teardown only stops the backend.
 */
package com.evnetra.neofrogmi.v2.ui.activities;

import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.evnetra.neofrogmi.v2.ui.routines.RoutineSteps;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine tapped in the routines home opens its question list. */
@RunWith(RobolectricTestRunner.class)
public class RoutineQuestionListTest {
  @Before
  public void startBackend() throws Exception {
    RoutineSteps.startApp();
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraOpensARoutineAndSeesItsQuestions() throws Exception {
    Activity list = RoutineSteps.openRoutine(RoutineSteps.openRoutines());
    assertEquals(ExecutionView3.class, list.getClass());
    // waitForText returns the shown text once the first question appears, and the second question
    // is checked in that same snapshot.
    String shown = waitForText(list, "Pasillos despejados");
    assertTrue(shown, shown.contains("Luces y cajas encendidas"));
  }
}
