/*
 * Starts a routine question, then checks that the developer info list opened from it shows a track
 * that begins with start. Setup starts the app through the routine steps, and teardown stops the
 * backend server.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForText;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.routines.RoutineSteps;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The routine debug list, from the routine question screen's menu, shows the tracks kept. */
@RunWith(RobolectricTestRunner.class)
public class RoutineDebugTest {
  @Before
  public void startBackend() throws Exception {
    RoutineSteps.startApp();
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraSeesTheTrackOfAStartedQuestion() throws Exception {
    Activity question = RoutineSteps.openQuestion("Luces y cajas encendidas", RoutineQuestionManagementView.class);
    waitForText(question, "Click to start");
    AppDriver.tapView(question.findViewById(R.id.vQuestionSwipeLayout));
    waitForText(question, "Click to finish");

    Activity debug = RoutineSteps.openDeveloperInfo(question);
    waitForText(debug, "Apertura de tienda");
    View tracks = debug.findViewById(R.id.vRecyclerView);
    // The lambda yields null until the joined texts of the recycler view begin with a start line,
    // then yields the view. The check therefore waits for the list to be filled.
    waitFor(() -> AppDriver.texts(tracks).startsWith("start\n") ? tracks : null);
  }
}
