package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.logInToHome;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The "News" row of the home screen opens the communications module on the list of the user's communications. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationsFromHomeTest {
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
  public void theNewsRowOpensTheListOfAnasCommunications() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));

    Intent started = waitForStart(home);
    assertEquals("com.caldato.communications.ui.CommunicationsActivity", started.getComponent().getClassName());
    Activity communications = AppDriver.open(started);
    // her communications current today, as the backend stand-in serves them from its seed
    String shown = waitForText(communications, "Nuevo horario de verano");
    assertTrue(shown.contains("Campaña de Navidad"));
  }

}
