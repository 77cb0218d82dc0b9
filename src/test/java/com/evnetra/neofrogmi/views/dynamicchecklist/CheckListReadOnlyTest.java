/*
 * Opens a resolved task's questionnaire under Robolectric against a local BackendServer. The test
 * picks a store through the "Activities" home row and opens the "Ticket workflow" row. It then
 * taps an incident, waits for its task list, and taps the "Imprimir flejes" task and its
 * questionnaire link. The started intent must target CheckListActivity with the "readOnly" extra
 * set to true, and the opened screen must show a question together with its stored answer.
 */
package com.evnetra.neofrogmi.views.dynamicchecklist;

import static com.evnetra.neofrogmi.ListSteps.rows;
import static com.evnetra.neofrogmi.ListSteps.tapInLists;
import static com.evnetra.neofrogmi.ListSteps.tapShown;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.TicketWorkflowHomeView;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** A resolved workflow task's questionnaire opens CheckListActivity read-only with its answers. */
@RunWith(RobolectricTestRunner.class)
public class CheckListReadOnlyTest {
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
  public void anAnsweredTasksChecklistShowsItsAnswers() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    // the store she works in, picked from the Activities row as the workflow screens ask
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tapShown(stores.getWindow().getDecorView(), "Tienda Centro");
    // Waiting for the stores screen's next start confirms the pick before the home row is tapped.
    waitForStart(stores);

    AppDriver.tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity storeWork = AppDriver.open(waitForStart(home));
    waitForText(storeWork, "Góndola de lácteos sin precios");
    tapShown(storeWork.getWindow().getDecorView(), "Góndola de lácteos sin precios");
    Intent started = waitForStart(storeWork);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity workflow = AppDriver.open(started);
    waitForText(workflow, "Góndola de lácteos sin precios");
    // Seeing one task row shows the task list has loaded, so "Imprimir flejes" can be tapped in
    // it.
    waitFor(() -> rows(workflow.getWindow().getDecorView()).contains("Instalar flejes en la góndola") ? true : null);
    tapInLists(workflow.getWindow().getDecorView(), "Imprimir flejes");
    tapInLists(workflow.getWindow().getDecorView(), "Go to questionnaire");
    // The checklist's start is polled on the application's shadow rather than on the workflow
    // activity's.
    Intent checklist = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(CheckListActivity.class.getName(), checklist.getComponent().getClassName());
    // The default of false makes an intent without the extra fail this check.
    assertTrue(checklist.getBooleanExtra("readOnly", false));
    Activity answers = AppDriver.open(checklist);
    waitForText(answers, "¿Qué flejes se imprimieron?");
    // Seeing the answer next to its question shows the checklist opened with the stored answers
    // filled in.
    waitForText(answers, "Flejes de lácteos, 24 unidades");
  }
}
