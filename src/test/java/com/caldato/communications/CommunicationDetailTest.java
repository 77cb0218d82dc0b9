package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.logInToHome;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** Tapping a communication of the list opens its detail, as the backend stand-in serves it. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationDetailTest {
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
  public void aTappedCommunicationShowsItsDetail() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "News").performClick();
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Nuevo horario de verano");

    ArrayList<View> found = new ArrayList<>();
    communications.getWindow().getDecorView().findViewsWithText(found, "Nuevo horario de verano", View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();

    // the detail's content, from the communication's definition
    String shown = waitForText(communications, "Lunes a domingo de 9:00 a 22:00.");
    assertTrue(shown.contains("Nuevo horario de verano"));
  }
}
