package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.openTickets;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.rows;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * The store list of TicketManagerStoreView searched after Back from its zones and brands filters.
 * A class of its own, not a case of TicketStoresTest: the app's singletons (the session's realms)
 * outlive a test in this JVM, and a second log-in's realm writes then fail in either case.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketStoreSearchTest {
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
  public void theStoreListIsSearchedAfterBackFromItsFilters() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    Activity list = openTickets(home);
    waitFor(() -> rows(list).contains("Cambiar tubo fluorescente del pasillo 3") ? true : null);
    tapView(list.findViewById(R.id.fab));
    Activity creation = AppDriver.open(waitForStart(list));
    tap(waitFor(() -> creation.findViewById(R.id.recyclerView)), "Stores");
    Activity stores = AppDriver.open(waitForStart(creation));
    tapView(stores.findViewById(R.id.floating_action_button));
    waitForText(stores, "Tienda Centro");

    // the zones and brands filters opened, then left with Back to the store list
    shadowOf(stores).clickMenuItem(R.id.item_ticket_manager_filters);
    waitForText(stores, "Chile");
    stores.onBackPressed();
    waitForText(stores, "Tienda Centro");

    // a term typed in the toolbar's search narrows the store list
    Toolbar toolbar = stores.findViewById(R.id.toolbar);
    toolbar.getMenu().performIdentifierAction(R.id.item_ticket_manager_store_search, 0);
    ((SearchView) toolbar.getMenu().findItem(R.id.item_ticket_manager_store_search).getActionView()).setQuery("Provi", false);
    View shown = stores.findViewById(R.id.fragment_container);
    waitFor(() -> AppDriver.texts(shown).contains("Tienda Centro") ? null : true);
    assertTrue(AppDriver.texts(shown), AppDriver.texts(shown).contains("Tienda Providencia"));
  }
}
