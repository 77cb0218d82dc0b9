package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine question answered through the older screens (the app's default). */
@RunWith(RobolectricTestRunner.class)
public class RoutineQuestionManagementTest {
  @Before
  public void startBackend() throws Exception {
    RoutineQuestionListTest.runInTheAppsProcess();
    AppDriver.startApp();
    RoutineQuestionListTest.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraStartsAndFinishesARoutineQuestion() throws Exception {
    Activity list = RoutineQuestionListTest.openRoutine(RoutineQuestionListTest.openRoutines());
    RoutineQuestionListTest.tap(list, "Luces y cajas encendidas");
    Activity question = AppDriver.open(waitForStart(list));
    assertEquals(RoutineQuestionManagementView.class, question.getClass());
    View swipe = question.findViewById(R.id.vQuestionSwipeLayout);
    waitForText(question, "Click to start");
    swipe.performClick();
    waitForText(question, "Click to finish");
    swipe.performClick();
    waitForText(question, "Routine question finished");

    // the start and the finish reached the stand-in: the question resolved
    String kept = waitFor(() -> {
      try {
        String answers = RoutineQuestionListTest.answersKept();
        return answers.contains("\"resolved\":true") ? answers : null;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    assertTrue(kept, kept.contains("c1e4a7b2-3d5f-4e8a-9b6c-0f2d4a6b8c13"));
  }
}
