package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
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

/** A locked routine question, which has no swipe to start and finish: its OK button finishes it (the older screens). */
@RunWith(RobolectricTestRunner.class)
public class RoutineLockedQuestionTest {
  @Before
  public void startBackend() throws Exception {
    RoutineSteps.startApp();
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraFinishesALockedQuestionWithItsOkButton() throws Exception {
    Activity question = RoutineSteps.openQuestion("Caja fuerte cerrada", RoutineQuestionManagementView.class);
    // the options list keeps its comment field in view
    waitFor(() -> RoutineSteps.editText(question.findViewById(R.id.vQuestionsOptionsRecyclerView))).setText("Cerrada con llave");
    AppDriver.tapView(question.findViewById(R.id.vQuestionOkButton));
    waitForText(question, question.getString(R.string.routine_resolved));

    // the OK reached the stand-in: the locked question resolved, with its comment
    String kept = RoutineSteps.answersKeptOnceResolved();
    assertTrue(kept, kept.contains("e3a6c9d4-5f7b-4a0c-9d8e-2b4f6c8e0a35") && kept.contains("Cerrada con llave"));
  }
}
