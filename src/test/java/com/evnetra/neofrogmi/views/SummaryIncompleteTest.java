/*
 * Opens SummaryView for a Store Beat execution whose only question is answered with an empty
 * string, and checks the result. The summary must report one required question left, name the
 * screen that holds it, and contain no upload button at all.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** SummaryView for an execution whose required question is unanswered: it lists the screen left to answer instead of the upload. */
@RunWith(RobolectricTestRunner.class)
public class SummaryIncompleteTest {
  @Before
  public void startBackend() throws Exception {
    // The app host is set up before the app starts, as in the other summary tests.
    com.evnetra.neofrogmi.AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anUnansweredRequiredQuestionKeepsTheUploadBack() throws Exception {
    // An empty answer leaves the required question unanswered, which is what keeps the summary
    // from offering the upload.
    Activity execution = SummaryUploadTest.answerStoreBeatActivity("");
    Activity summary = AppDriver.open(waitForStart(execution));
    assertEquals(SummaryView.class, summary.getClass());
    String shown = waitForText(summary, "You have 1 required questions left to answer");
    assertTrue(shown, shown.contains("Góndola principal"));
    // findViewById returns null only when the view is absent from the hierarchy, so this is
    // stricter than checking that the button is hidden.
    assertNull(summary.findViewById(R.id.button)); // no "Finish and upload"
  }
}
