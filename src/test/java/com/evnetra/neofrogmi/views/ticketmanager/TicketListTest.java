/*
 * Checks the ticket list and its area filter. After log-in the list must hold two known tickets.
 * The filters drawer is then opened with TicketSteps.openFilters and driven with TicketSteps.tap,
 * in order: the filter group, the area, then Done.
 */
package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.openFilters;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.openTickets;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.rows;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The ticket manager opened from ana's home row lists her open tickets; an accountable area picked in the drawer narrows the list. */
@RunWith(RobolectricTestRunner.class)
public class TicketListTest {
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
  public void theListShowsAnasOpenTicketsAndAnAreaFilterNarrowsIt() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    Activity list = openTickets(home);
    // Waiting for one ticket proves the list has loaded, so the plain assertion on the second
    // ticket can run at once.
    waitFor(() -> rows(list).contains("Reponer góndola de bebidas") ? true : null);
    assertTrue(rows(list).contains("Cambiar tubo fluorescente del pasillo 3"));

    openFilters(list);
    // The taps are scoped to the drawer's frame, so texts behind it in the list are not matched.
    View drawer = list.findViewById(R.id.navigationDrawerFrame);
    tap(drawer, "By accountable area");
    tap(drawer, "Mantención");
    tap(drawer, "Done");

    // The supplier keeps returning null while the ticket outside the area still shows. Once that
    // ticket is gone it yields the texts it read, and the assertion checks that same snapshot.
    String shown = waitFor(() -> {
      String texts = rows(list);
      return texts.contains("Reponer góndola de bebidas") ? null : texts;
    });
    assertTrue(shown, shown.contains("Cambiar tubo fluorescente del pasillo 3"));
  }
}
