/*
 * Answers one routine question through the new handler: a swipe starts it, a photo and comment are
 * added, and a second swipe finishes it. The backend's stored answers and the bucket folder are
 * then checked. The s3.root property points at a temporary folder, must be set before the app
 * starts, and is cleared in teardown along with the remote-config property.
 */
package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.R;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine question answered through the new handler (RoutineQuestionActivity), as the remote config turns it on. */
@RunWith(RobolectricTestRunner.class)
public class RoutineQuestionActivityTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File bucketRoot;

  @Before
  public void startBackend() throws Exception {
    bucketRoot = folder.newFolder("s3");
    System.setProperty("s3.root", bucketRoot.getPath());
    RoutineSteps.startWithTheNewHandler(folder.newFile("remote-config.json"));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
    System.clearProperty("remoteconfig.values");
  }

  @Test
  public void doraStartsAndFinishesAQuestionWithAPhoto() throws Exception {
    Activity question = RoutineSteps.openQuestion("Pasillos despejados", RoutineQuestionActivity.class);
    // The same swipe layout both starts and finishes the question, depending on which prompt it
    // currently shows.
    View swipe = question.findViewById(R.id.vQuestionSwipeLayout);
    waitForText(question, "Click to start");
    tapView(swipe);
    waitForText(question, "Click to finish");

    RoutineSteps.takePhotoAndComment(question, "Pasillo 3 despejado");
    tapView(swipe);
    waitForText(question, "Routine question finished");

    // Waits until the backend holds a resolved answer, then requires the default photo name and
    // the typed comment in it.
    String kept = RoutineSteps.answersKeptOnceResolved();
    assertTrue(kept, kept.contains("pasillo.jpg") && kept.contains("Pasillo 3 despejado"));
    RoutineSteps.landedInTheBucket(bucketRoot);
  }
}
