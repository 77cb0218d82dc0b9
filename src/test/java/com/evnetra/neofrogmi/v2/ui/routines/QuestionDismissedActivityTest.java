package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine question dismissed ("cannot be completed") with its reason, through the newer screens. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDismissedActivityTest {
  @Before
  public void startBackend() throws Exception {
    Path published = Files.createTempFile("remoteconfig", ".json");
    Files.write(published, "{\"new_routine_question_handler\": true}".getBytes(StandardCharsets.UTF_8));
    System.setProperty("remoteconfig.values", published.toString());
    RoutineQuestionListTest.runInTheAppsProcess();
    AppDriver.startApp();
    RoutineQuestionListTest.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("remoteconfig.values");
  }

  @Test
  public void doraDismissesARoutineQuestionWithItsReason() throws Exception {
    Activity list = RoutineQuestionListTest.openRoutine(RoutineQuestionListTest.openRoutines());
    RoutineQuestionListTest.tap(list, "Luces y cajas encendidas");
    Activity question = AppDriver.open(waitForStart(list));
    waitForText(question, "Cannot be completed");
    question.findViewById(R.id.vQuestionCannotBeCompleted).performClick();

    Activity dismissed = AppDriver.open(waitForStart(question));
    assertEquals(QuestionDismissedActivity.class, dismissed.getClass());
    EditText reason = waitFor(() -> firstEditText(dismissed.getWindow().getDecorView()));
    reason.setText("Corte de luz en el sector");
    dismissed.findViewById(R.id.vQuestionDismissedSaveButton).performClick();
    assertEquals(RoutineQuestionActivity.class.getName(), waitForStart(dismissed).getComponent().getClassName());

    // back at home, the app's sync round sends the dismissal
    AppDriver.open(new android.content.Intent(dismissed, com.evnetra.neofrogmi.views.HomeView.class));

    String kept = waitFor(() -> {
      try {
        String answers = RoutineQuestionListTest.answersKept();
        return answers.contains("\"postponed\":true") ? answers : null;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    assertTrue(kept, kept.contains("Corte de luz en el sector"));
  }

  private static EditText firstEditText(View view) {
    if (view instanceof EditText && view.isShown()) return (EditText) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
