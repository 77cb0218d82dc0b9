package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.ticketmanager.TicketWorkflowNavigationView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** Job 54 from the ticket workflow's own incident list (store work's flag off): its create button leads to the tags. */
@RunWith(RobolectricTestRunner.class)
public class IncidentListCreateTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    // store work's flag off: the home row opens the ticket workflow's own incident list
    File published = folder.newFile("remote-config.json");
    Files.write(published.toPath(), "{\"rel_store_work_module_activation\": \"disabled\"}".getBytes(StandardCharsets.UTF_8));
    System.setProperty("remoteconfig.values", published.getPath());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("remoteconfig.values");
  }

  @Test
  public void theIncidentListsCreateOpensTheTags() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Intent started = waitForStart(home);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity incidents = AppDriver.open(started);
    waitForText(incidents, "Góndola de lácteos sin precios");
    tapView(incidents.findViewById(R.id.fab));
    started = waitForStart(incidents);
    assertEquals(TicketWorkflowNavigationView.class.getName(), started.getComponent().getClassName());
    Activity tags = AppDriver.open(started);
    waitForText(tags, "Precios");
    waitForText(tags, "Limpieza");
  }
}
