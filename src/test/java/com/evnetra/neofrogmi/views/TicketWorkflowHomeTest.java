/*
 * Runs the app under Robolectric, with a local BackendServer started before each test and stopped
 * after it. The single test first picks a store through the "Activities" home row. It then opens
 * the "Ticket workflow" row, taps an incident in the list that screen shows, and checks that the
 * screen it starts is TicketWorkflowHomeView, showing that incident and one of its tasks. No
 * Remote Config file is published here.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.ListSteps.rows;
import static com.evnetra.neofrogmi.ListSteps.tapShown;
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** An incident tapped in store work opens TicketWorkflowHomeView on it, with its tasks. */
@RunWith(RobolectricTestRunner.class)
public class TicketWorkflowHomeTest {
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
  public void aTappedIncidentShowsItsTasks() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    // the store she works in, picked from the Activities row as the workflow screens ask
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tapShown(stores.getWindow().getDecorView(), "Tienda Centro");
    // The pick counts as done once the stores screen starts its next activity, and the test waits
    // for that before tapping home's next row.
    waitForStart(stores);

    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity storeWork = AppDriver.open(waitForStart(home));
    // The incident list loads asynchronously, so the test waits for the row's text before tapping
    // it.
    waitForText(storeWork, "Góndola de lácteos sin precios");
    tapShown(storeWork.getWindow().getDecorView(), "Góndola de lácteos sin precios");
    // The incident tap starts its screen from the store-work activity, not from home, so that
    // activity is polled.
    Intent started = waitForStart(storeWork);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity workflow = AppDriver.open(started);
    waitForText(workflow, "Góndola de lácteos sin precios");
    // The task row arrives after the incident's title, so it gets its own wait.
    waitFor(() -> rows(workflow.getWindow().getDecorView()).contains("Instalar flejes en la góndola") ? true : null);
  }
}
