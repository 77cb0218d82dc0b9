/*
 * Walks one workflow task to its resolution under Robolectric against a local BackendServer. After
 * picking a store and an incident, the test opens a task and its questionnaire in the form
 * builder. There it sends once with the required answer empty, then fills the answer and sends
 * again. Back on the workflow screen it picks an alternative from a dialog and saves, then waits
 * for the task details that show the selected alternative. Every screen change is awaited through
 * AppDriver's polling helpers, whose lambdas return null to keep waiting.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.ListSteps.editText;
import static com.evnetra.neofrogmi.ListSteps.rows;
import static com.evnetra.neofrogmi.ListSteps.tapInLists;
import static com.evnetra.neofrogmi.ListSteps.tapShown;
import static com.evnetra.neofrogmi.ListSteps.withId;
import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** An open workflow task, managed from TicketWorkflowHomeView with its checklist filled in the form builder and one of its alternatives, is kept resolved by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TicketWorkflowTaskTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    // The port comes from the "backend.port" system property, defaulting to 8089.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anOpenTaskIsResolvedWithAnAlternative() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    // the store she works in, picked from the Activities row as the workflow screens ask
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tapShown(stores.getWindow().getDecorView(), "Tienda Centro");
    // Waiting here confirms the stores screen acted on the pick before the home row is tapped.
    waitForStart(stores);

    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity storeWork = AppDriver.open(waitForStart(home));
    waitForText(storeWork, "Góndola de lácteos sin precios");
    tapShown(storeWork.getWindow().getDecorView(), "Góndola de lácteos sin precios");
    Intent started = waitForStart(storeWork);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity workflow = AppDriver.open(started);
    waitForText(workflow, "Góndola de lácteos sin precios");
    waitFor(() -> rows(workflow.getWindow().getDecorView()).contains("Instalar flejes en la góndola") ? true : null);
    // Tapping the task opens its details, including the questionnaire link used below.
    tapInLists(workflow.getWindow().getDecorView(), "Instalar flejes en la góndola");

    // its checklist, in the form builder: a required answer left empty is refused, then filled
    tapInLists(workflow.getWindow().getDecorView(), "Go to questionnaire");
    // The form's start is polled on the application's shadow rather than on the workflow
    // activity's.
    Activity form = AppDriver.open(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    waitForText(form, "¿En qué góndolas quedaron instalados?");
    tapView(form.findViewById(R.id.send_button_sw));
    // The first send, with the required answer still empty, must raise the "Missing fields" toast.
    waitFor(() -> "Missing fields".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    // editText gives null until the form's text field exists, so waitFor retries it.
    EditText answer = waitFor(() -> editText(form.getWindow().getDecorView()));
    answer.setText("Góndolas 4 y 5");
    tapView(form.findViewById(R.id.send_button_sw));
    // The form is not closed here; the steps that follow run on the workflow activity.
    waitFor(() -> "Saved correctly".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

    // the alternative, picked in its sheet
    View selector = waitFor(() -> withId(workflow.getWindow().getDecorView(), R.id.selectedAlternative));
    View button = selector;
    while (!button.hasOnClickListeners()) button = (View) button.getParent();
    tapView(button);
    // Idling runs the tap's posted work, so the sheet is the latest dialog when it is read.
    shadowOf(Looper.getMainLooper()).idle();
    tapInLists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Flejes instalados");
    tapInLists(workflow.getWindow().getDecorView(), "Save");
    // the task's details as the stand-in gives them after the save: resolved, with its alternative
    waitFor(() -> rows(workflow.getWindow().getDecorView()).contains("Selected alternative") ? true : null);
  }
}
