/*
 * Picks two stores for a new ticket in the store view, drops one again, and checks the ticket is
 * listed once, at the kept store. In the store view, the floating button opens the pick, taps mark
 * stores, and the button plus the dialog's positive button confirm. A selected store then tapped,
 * plus the delete menu item and its dialog's positive button, removes it. Back puts the count in
 * the result intent, which the form gets through receiveResult before its first two fields are
 * filled and TicketSteps.create finishes.
 */
package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.openTickets;
import static com.evnetra.neofrogmi.ListSteps.editTexts;
import static com.evnetra.neofrogmi.ListSteps.editText;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.rows;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.HomeTicketManagerView2;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** The stores of a new ticket, picked in TicketManagerStoreView through store assignations, and one dropped again, so the ticket is created at the other only. */
@RunWith(RobolectricTestRunner.class)
public class TicketStoresTest {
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
  public void storesPickedForATicketCanBeDroppedAgain() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    Activity list = openTickets(home);
    // A known ticket must show first, so the list has loaded before the create button is tapped.
    waitFor(() -> rows(list).contains("Cambiar tubo fluorescente del pasillo 3") ? true : null);
    tapView(list.findViewById(R.id.fab));
    Activity creation = AppDriver.open(waitForStart(list));
    RecyclerView cells = waitFor(() -> creation.findViewById(R.id.recyclerView));
    tap(cells, "Stores");
    Intent pickStores = waitForStart(creation);
    Activity stores = AppDriver.open(pickStores);

    // both of her stores assigned (POST store_assignations), then listed (GET)
    tapView(stores.findViewById(R.id.floating_action_button));
    tap(stores.findViewById(R.id.fragment_container), "Tienda Centro");
    tap(stores.findViewById(R.id.fragment_container), "Tienda Providencia");
    tapView(stores.findViewById(R.id.floating_action_button));
    tapView(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    waitForText(stores, "Selected stores");
    waitForText(stores, "Tienda Providencia");

    // one dropped again (DELETE store_assignations)
    tap(stores.findViewById(R.id.fragment_container), "Tienda Providencia");
    shadowOf(stores).clickMenuItem(R.id.item_ticket_manager_delete_stores);
    tapView(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    // Null keeps waiting while "Tienda Providencia" is still listed; true once the delete has
    // taken effect.
    waitFor(() -> AppDriver.texts(stores.findViewById(R.id.fragment_container)).contains("Tienda Providencia") ? null : true);

    stores.onBackPressed();
    // Default 0 means a missing extra fails too; with two picked and one dropped the count must be
    // 1.
    assertEquals(1, shadowOf(stores).getResultIntent().getIntExtra("stores_selected_count", 0));

    // the ticket created for the process is at the kept store only
    shadowOf(creation).receiveResult(pickStores, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
    // The form's list is polled again because it is rebuilt after the result arrives.
    List<EditText> fields = editTexts(waitFor(() -> creation.findViewById(R.id.recyclerView)));
    fields.get(0).setText("Revisar cámara de frío");
    fields.get(1).setText("La cámara marca 8 grados");
    TicketSteps.create(creation, "Mantención");
    Activity again = openTickets(home);
    String shown = waitFor(() -> rows(again).contains("Revisar cámara de frío") ? rows(again) : null);
    // The title must be followed directly by the store line, as in "Revisar cámara de frío\nTienda
    // Centro\n". Equal first and last indexes mean the title appears once, so no second ticket
    // exists at the dropped store.
    assertTrue(shown, shown.contains("Revisar cámara de frío\nTienda Centro\n")
        && shown.indexOf("Revisar cámara de frío") == shown.lastIndexOf("Revisar cámara de frío"));
  }
}
