/*
 * Checks that the dismissal screen survives recreation. It is opened from a question on the new
 * handler and rebuilt through its Robolectric controller. The rebuilt screen must still show the
 * comment and reference-image options. No photo is taken, so only the remote-config property needs
 * clearing afterwards.
 */
package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;

/**
 * The dismissal screen rebuilt for a new orientation still offers the comment and the photo. (Its own class: a second
 * routine case in QuestionDismissedActivityTest's sandbox finds the first one's login state and lands elsewhere.)
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDismissedRotationTest {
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
  public void doraTurnsHerPhoneWhileDismissingAQuestion() throws Exception {
    Activity question = RoutineSteps.openQuestion("Pasillos despejados", RoutineQuestionActivity.class);
    waitForText(question, "Click to start");
    RoutineSteps.tap(question, question.getString(R.string.cannot_be_completed));
    // Built with Robolectric from the started intent rather than through AppDriver.open, because
    // the controller is what can recreate the activity the way a rotation does.
    ActivityController<QuestionDismissedActivity> dismissing =
        Robolectric.buildActivity(QuestionDismissedActivity.class, waitForStart(question)).setup();
    waitForText(dismissing.get(), dismissing.get().getString(R.string.comment));
    // recreate destroys and rebuilds the activity; the new instance is the one checked.
    Activity turned = dismissing.recreate().get();
    String shown = waitForText(turned, turned.getString(R.string.comment));
    // Both the comment and the reference-image labels must show on the rebuilt screen.
    assertTrue(shown, shown.contains(turned.getString(R.string.reference_image)));
  }
}
