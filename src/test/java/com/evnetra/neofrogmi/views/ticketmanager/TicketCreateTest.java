/*
 * Creates a ticket from the list's create button and follows it through. The steps are the form's
 * empty check, a store picked in the store view, links with one rejected and one deleted, and the
 * accountable area, then the reopened list and the ticket's details. The form is a RecyclerView of
 * cells, so its fields and buttons are reached through TicketSteps.tap, which scrolls the list,
 * and through the ListSteps finders. The store view's result goes back to the form with
 * receiveResult and the same intent that started it.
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

/** A ticket created from the list's create button, for a store picked in the store view and with a link added, shows in the list with its link. */
@RunWith(RobolectricTestRunner.class)
public class TicketCreateTest {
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
  public void aNewTicketForAPickedStoreShowsInTheList() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    Activity list = openTickets(home);
    // A known ticket must show first, so the list has loaded before the create button is tapped.
    waitFor(() -> rows(list).contains("Cambiar tubo fluorescente del pasillo 3") ? true : null);
    tapView(list.findViewById(R.id.fab));
    Activity creation = AppDriver.open(waitForStart(list));
    RecyclerView cells = waitFor(() -> creation.findViewById(R.id.recyclerView));
    // Waiting for a text field means the form's cells are bound before any tap.
    waitFor(() -> editText(cells));

    // nothing typed: the form's own check
    tap(cells, "Create ticket");
    waitFor(() -> "Write a title".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

    // Scrolling to the top and running the main looper binds the first cells before editTexts
    // reads them; the first field takes the title text and the second the description text.
    cells.scrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    List<EditText> fields = editTexts(cells);
    fields.get(0).setText("Revisar cámara de frío");
    fields.get(1).setText("La cámara marca 8 grados");

    // the store, picked in the store view
    tap(cells, "Stores");
    Intent pickStores = waitForStart(creation);
    Activity stores = AppDriver.open(pickStores);
    // The floating button is tapped twice: first to open the stores to pick from, then after the
    // tap on a store to confirm it, which raises a dialog whose positive button saves the pick.
    tapView(stores.findViewById(R.id.floating_action_button));
    tap(stores.findViewById(R.id.fragment_container), "Tienda Providencia");
    tapView(stores.findViewById(R.id.floating_action_button));
    tapView(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    waitForText(stores, "Selected stores");
    waitForText(stores, "Tienda Providencia");
    // Back leaves the store view with its result set; the next line hands that result to the form.
    stores.onBackPressed();
    shadowOf(creation).receiveResult(pickStores, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());

    // the links: a wrong one gets the form's message; of two added, the one deleted goes
    tap(cells, "Links");
    EditText link = waitFor(() -> creation.findViewById(R.id.editText));
    link.setText("no es un enlace");
    tapView(creation.findViewById(R.id.addLink));
    // The expected toast is read from the app's resources, so the check follows the string's own
    // wording.
    assertEquals(creation.getString(R.string.invalid_url_explanation), ShadowToast.getTextOfLatestToast());
    link.setText("https://www.ejemplo.cl/camara");
    tapView(creation.findViewById(R.id.addLink));
    link.setText("https://www.ejemplo.cl/borrar");
    tapView(creation.findViewById(R.id.addLink));
    RecyclerView links = creation.findViewById(R.id.recyclerView);
    waitForText(creation, "https://www.ejemplo.cl/camara");
    ArrayList<View> added = new ArrayList<>();
    links.findViewsWithText(added, "https://www.ejemplo.cl/borrar", View.FIND_VIEWS_WITH_TEXT);
    // findContainingItemView maps the matched text to its row, so the delete button tapped is that
    // row's own and not another link's.
    tapView(links.findContainingItemView(added.get(0)).findViewById(R.id.delete));
    // The supplier is inverted: null while "borrar" is still shown, true once it is gone.
    waitFor(() -> AppDriver.texts(links).contains("borrar") ? null : true);
    creation.onBackPressed();
    // Running the main looper lets the form redraw after Back, before the area is picked.
    shadowOf(Looper.getMainLooper()).idle();

    // the accountable area
    TicketSteps.create(creation, "Mantención");

    Activity again = openTickets(home);
    waitFor(() -> rows(again).contains("Revisar cámara de frío") ? true : null);
    // its details, from the stand-in, show the link kept
    tap(again.findViewById(R.id.recyclerView), "Revisar cámara de frío");
    Activity details = AppDriver.open(waitForStart(again));
    // Returns the rows text only once the kept link shows, so the assertion below reads the same
    // snapshot.
    String shown = waitFor(() -> rows(details).contains("https://www.ejemplo.cl/camara") ? rows(details) : null);
    assertTrue(!shown.contains("borrar"));
  }
}
