/*
 * Opens the routine debug screen from a started question on the new handler. It checks that the
 * screen names the routine and store, shows a fetch UUID, and lists the start track. The question
 * must be started first so there is a track to list.
 */
package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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

/** The routine debug list, from the new handler's question screen (RoutineQuestionActivity), as from the older one. */
@RunWith(RobolectricTestRunner.class)
public class RoutineDebugFromQuestionActivityTest {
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
  public void doraSeesTheTrackOfAStartedQuestion() throws Exception {
    Activity question = RoutineSteps.openQuestion("Pasillos despejados", RoutineQuestionActivity.class);
    waitForText(question, "Click to start");
    AppDriver.tapView(question.findViewById(R.id.vQuestionSwipeLayout));
    waitForText(question, "Click to finish");

    Activity debug = RoutineSteps.openDeveloperInfo(question);
    String shown = waitForText(debug, "Apertura de tienda");
    // The (?s) flag lets .* span lines; after Fetch UUID and any separators, 36 lowercase hex or
    // hyphen characters must end a line, the length of a canonical UUID.
    assertTrue(shown, shown.contains("Tienda Centro") && shown.matches("(?s).*Fetch UUID\\W*[0-9a-f-]{36}\n.*"));
    View tracks = debug.findViewById(R.id.vRecyclerView);
    // Polled until the track list's text begins with a start line, the track the earlier swipe
    // made.
    waitFor(() -> AppDriver.texts(tracks).startsWith("start\n") ? tracks : null);
  }
}
