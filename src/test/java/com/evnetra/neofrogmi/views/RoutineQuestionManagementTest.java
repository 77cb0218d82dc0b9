/*
 * Answers a routine question with a photo and a comment through the older screens. It then checks
 * that the answer reached the backend and that the photo landed in the bucket folder. Each test
 * gets a fresh folder named s3, which is set as the s3.root system property before the app starts
 * and cleared after the backend stops. The swipe layout is tapped once to start and once to
 * finish, with the photo and the comment added in between.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.ui.routines.RoutineSteps;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine question answered with a photo and a comment through the older screens (the app's default). */
@RunWith(RobolectricTestRunner.class)
public class RoutineQuestionManagementTest {
  /**
   * JUnit creates this folder before each test and deletes it afterwards, so no bucket contents
   * carry over between runs.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File bucketRoot;

  @Before
  public void startBackend() throws Exception {
    bucketRoot = folder.newFolder("s3");
    System.setProperty("s3.root", bucketRoot.getPath());
    RoutineSteps.startApp();
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
  }

  @Test
  public void doraStartsAndFinishesARoutineQuestionWithAPhoto() throws Exception {
    Activity question = RoutineSteps.openQuestion("Pasillos despejados", RoutineQuestionManagementView.class);
    View swipe = question.findViewById(R.id.vQuestionSwipeLayout);
    waitForText(question, "Click to start");
    AppDriver.tapView(swipe);
    waitForText(question, "Click to finish");
    RoutineSteps.takePhotoAndComment(question, "Pasillo 5 despejado");
    AppDriver.tapView(swipe);
    waitForText(question, "Routine question finished");

    // the start and the finish reached the stand-in: the question resolved
    String kept = waitFor(() -> {
      try {
        String answers = RoutineSteps.answersKept();
        return answers.contains("\"resolved\":true") ? answers : null;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    assertTrue(kept, kept.contains("d2f5b8c3-4e6a-4f9b-8c7d-1a3e5b7c9d24") && kept.contains("pasillo.jpg")
        && kept.contains("Pasillo 5 despejado"));
    RoutineSteps.landedInTheBucket(bucketRoot);
  }
}
