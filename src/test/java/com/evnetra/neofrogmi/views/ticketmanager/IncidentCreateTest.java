package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.IncidentCreationActivity;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** Job 54, up to its form: store work's create leads tag by tag to the one template of the last tag, whose incident form opens. */
@RunWith(RobolectricTestRunner.class)
public class IncidentCreateTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void theTagsFromStoreWorkLeadToTheTemplatesForm() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "Ticket workflow").performClick();
    Activity storeWork = AppDriver.open(waitForStart(home));
    waitForText(storeWork, "Góndola de lácteos sin precios");
    storeWork.findViewById(com.caldato.storework.R.id.addIncident).performClick();
    Intent started = waitForStart(storeWork);
    assertEquals(TicketWorkflowNavigationView.class.getName(), started.getComponent().getClassName());
    Activity tags = AppDriver.open(started);
    tap(tags.getWindow().getDecorView(), "Precios");
    tap(tags.getWindow().getDecorView(), "Flejes faltantes");
    // its one template opens the incident's form
    started = waitForStart(tags);
    assertEquals(IncidentCreationActivity.class.getName(), started.getComponent().getClassName());
    Activity form = AppDriver.open(started);
    waitForText(form, "Góndola sin flejes");
    waitForText(form, "Create event");
  }

  /** Taps the view that shows exactly the text (or its nearest clickable parent), once it is shown. */
  private static void tap(View root, String text) {
    View target = waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        if (view instanceof TextView && !((TextView) view).getText().toString().trim().equals(text)) continue;
        View clickable = view;
        while (clickable != null && !clickable.hasOnClickListeners()) {
          clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        if (clickable != null && view.isShown()) return clickable;
      }
      return null;
    });
    target.performClick();
  }
}
