package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.rows;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.tap;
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
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.HomeTicketManagerView2;
import java.util.ArrayList;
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
    Activity list = openTickets();
    waitFor(() -> rows(list).contains("Reponer góndola de bebidas") ? true : null);
    assertTrue(rows(list).contains("Cambiar tubo fluorescente del pasillo 3"));

    openFilters(list);
    View drawer = list.findViewById(R.id.navigationDrawerFrame);
    tap(drawer, "By accountable area");
    tap(drawer, "Mantención");
    tap(drawer, "Done");

    String shown = waitFor(() -> {
      String texts = rows(list);
      return texts.contains("Reponer góndola de bebidas") ? null : texts;
    });
    assertTrue(shown, shown.contains("Cambiar tubo fluorescente del pasillo 3"));
  }

  private Activity openTickets() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "Ticket manager").performClick();
    Intent started = waitForStart(home);
    assertEquals(HomeTicketManagerView2.class.getName(), started.getComponent().getClassName());
    return AppDriver.open(started);
  }

  /**
   * Taps the filters menu item, and runs the drawer's slide until it is open: the slide moves on
   * at each frame drawn (computeScroll), which the host here does not draw by itself.
   */
  private static void openFilters(Activity list) {
    shadowOf(list).clickMenuItem(R.id.ticket_manager_filters);
    DrawerLayout drawer = list.findViewById(R.id.ticketManagerDrawer);
    waitFor(() -> {
      drawer.computeScroll();
      return drawer.isDrawerOpen(GravityCompat.END) ? true : null;
    });
  }
}
