package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The routine debug list from a routine question's menu: the question's tracks kept. */
@RunWith(RobolectricTestRunner.class)
public class RoutineDebugTest {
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
  public void doraSeesTheTracksOfAStartedQuestion() throws Exception {
    Activity list = RoutineQuestionListTest.openRoutine(RoutineQuestionListTest.openRoutines());
    RoutineQuestionListTest.tap(list, "Luces y cajas encendidas");
    Activity question = AppDriver.open(waitForStart(list));
    question.findViewById(R.id.vQuestionSwipeLayout).performClick();
    waitForText(question, "Click to finish");

    shadowOf(question).clickMenuItem(R.id.menu_developer_info);
    Activity debug = AppDriver.open(waitForStart(question));
    assertEquals(RoutineDebug.class, debug.getClass());
    waitForText(debug, "Apertura de tienda");
    waitForText(debug, "start");
  }
}
