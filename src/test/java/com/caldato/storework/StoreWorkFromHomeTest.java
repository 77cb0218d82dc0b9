package com.caldato.storework;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.caldato.storework.ui.home.StoreWorkHomeView;
import com.evnetra.neofrogmi.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The store work row of ana's home opens StoreWorkHomeView, which lists her incidents from the backend. */
@RunWith(RobolectricTestRunner.class)
public class StoreWorkFromHomeTest {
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
  public void theStoreWorkRowOpensTheIncidentsList() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    waitForText(home, "News");
    AppDriver.tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Intent started = waitForStart(home);
    assertEquals(StoreWorkHomeView.class.getName(), started.getComponent().getClassName());
    // AppDriver.open builds the activity by reflection from the class the intent names, as the
    // system would for a started intent.
    Activity storeWork = AppDriver.open(started);
    waitForText(storeWork, "Góndola de lácteos sin precios");
  }

}
