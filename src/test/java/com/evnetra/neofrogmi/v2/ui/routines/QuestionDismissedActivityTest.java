/*
 * Drives a routine question on the new handler from dismissal to completion. The question is
 * marked as not completable, and the dismissal screen takes a reference photo and a comment and
 * saves. The question screen then returns showing it dismissed. A swipe starts it again, a second
 * photo and comment are added, and a swipe finishes it. A temporary folder is made the image
 * bucket through the s3.root property, so setup must set it before the app starts, and teardown
 * clears both JVM-wide properties so later test classes don't inherit them.
 */
package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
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
import java.io.File;
import server.BackendServer;

/**
 * A routine question that can't be completed, dismissed with a reason and a photo: it comes back dismissed (postponed),
 * and started again it finishes with a second photo.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDismissedActivityTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File bucketRoot;

  @Before
  public void startBackend() throws Exception {
    // Kept in a field because the final checks walk this folder for the uploaded photos.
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
  public void doraDismissesAQuestionWithAReasonAndFinishesItLater() throws Exception {
    Activity question = RoutineSteps.openQuestion("Pasillos despejados", RoutineQuestionActivity.class);
    waitForText(question, "Click to start");
    RoutineSteps.tap(question, question.getString(R.string.cannot_be_completed));
    // Tapping the not-completable option starts the dismissal screen; waitForStart yields its
    // intent and open builds the activity from it.
    Activity dismissed = AppDriver.open(waitForStart(question));
    assertEquals(QuestionDismissedActivity.class, dismissed.getClass());
    waitForText(dismissed, dismissed.getString(R.string.comment));
    // Uses the dismissal screen's own reference-image option and options list, and a distinct
    // photo name so the two photos can be told apart in the final checks.
    RoutineSteps.takePhotoAndComment(dismissed, dismissed.getString(R.string.reference_image),
        R.id.vQuestionsDismissedOptionsRecyclerView, "bloqueado.jpg", "Pasillo bloqueado por reposición");
    AppDriver.tapView(dismissed.findViewById(R.id.vQuestionDismissedSaveButton));

    Activity back = AppDriver.open(waitForStart(dismissed));
    assertEquals(RoutineQuestionActivity.class, back.getClass());
    // the question comes back dismissed (postponed), to be started again
    String shown = waitForText(back, "Dismissed");
    assertTrue(shown, shown.contains("Click to start"));

    // started again, it finishes with a photo under the dismissal's track (photo and all)
    View swipe = back.findViewById(R.id.vQuestionSwipeLayout);
    AppDriver.tapView(swipe);
    waitForText(back, "Click to finish");
    RoutineSteps.takePhotoAndComment(back, "Pasillo 3 despejado");
    AppDriver.tapView(swipe);
    waitForText(back, "Routine question finished");
    // Polls the backend until an answer is resolved; the dismissal's photo and comment must still
    // be there next to the finishing ones.
    String kept = RoutineSteps.answersKeptOnceResolved();
    assertTrue(kept, kept.contains("bloqueado.jpg") && kept.contains("Pasillo bloqueado por reposición")
        && kept.contains("pasillo.jpg") && kept.contains("Pasillo 3 despejado"));
    RoutineSteps.landedInTheBucket(bucketRoot, "bloqueado.jpg");
    RoutineSteps.landedInTheBucket(bucketRoot);
  }
}
