/*
 * Runs the ticket workflow with the store work module disabled through a published remote config,
 * so the home's "Ticket workflow" row opens TicketWorkflowHomeView. One test checks that the
 * incident list's floating button opens TicketWorkflowNavigationView, which lists the tags. The
 * other loads the tags once, stops the backend, and checks that the tags still show after the next
 * download fails.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.ticketmanager.TicketWorkflowNavigationView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** Creating an incident from the ticket workflow's own incident list (store work's flag off): its create button leads to the tags. */
@RunWith(RobolectricTestRunner.class)
public class IncidentListCreateTest {
  /**
   * Holds the remote-config file; JUnit deletes it after each test.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    // store work's flag off: the home row opens the ticket workflow's own incident list
    File published = folder.newFile("remote-config.json");
    // The flag's value is the string "disabled", not a boolean.
    Files.write(published.toPath(), "{\"rel_store_work_module_activation\": \"disabled\"}".getBytes(StandardCharsets.UTF_8));
    // Set before startApp, so the app reads the flag when it starts.
    System.setProperty("remoteconfig.values", published.getPath());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    // Cleared after each test, so later test classes in this JVM start without the flag.
    System.clearProperty("remoteconfig.values");
  }

  @Test
  public void theIncidentListsCreateOpensTheTags() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Intent started = waitForStart(home);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity incidents = AppDriver.open(started);
    // An incident title shows that the list has loaded before the floating button is tapped.
    waitForText(incidents, "Góndola de lácteos sin precios");
    tapView(incidents.findViewById(R.id.fab));
    started = waitForStart(incidents);
    assertEquals(TicketWorkflowNavigationView.class.getName(), started.getComponent().getClassName());
    Activity tags = AppDriver.open(started);
    waitForText(tags, "Precios");
    waitForText(tags, "Limpieza");
  }

  @Test
  public void theStoredTagsStayListedWhenTheirDownloadFails() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity incidents = AppDriver.open(waitForStart(home));
    waitForText(incidents, "Góndola de lácteos sin precios");
    tapView(incidents.findViewById(R.id.fab));
    Activity tags = AppDriver.open(waitForStart(incidents));
    // Waiting until Limpieza is visible means the first tag download has finished before leaving.
    waitFor(() -> shown(tags, "Limpieza") ? true : null);
    // Going back must finish the tags screen, so the next tap opens a new one.
    tags.onBackPressed();
    assertTrue(tags.isFinishing());

    // opened again with the server out of reach: the download fails, the tags stored before stay listed
    BackendServer.stop();
    // The incident list is still alive under Robolectric, so its button can start a second tags
    // screen.
    tapView(incidents.findViewById(R.id.fab));
    Activity again = AppDriver.open(waitForStart(incidents));
    // The "Error in request" toast shows that the failed download has run its course before the
    // tags are checked.
    waitFor(() -> "Error in request".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    assertTrue(shown(again, "Precios"));
    assertTrue(shown(again, "Limpieza"));
  }

  /**
   * True only when at least one matching view is shown: isShown also requires every ancestor to be
   * visible and the view to be attached. findViewsWithText matches case-insensitively on contained
   * text.
   */
  private static boolean shown(Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View view : found) if (view.isShown()) return true;
    return false;
  }
}
