/*
 * Follows a ticket from its creation to its listings. After login and picking a store, the test
 * opens an incident-report execution and answers its first question. It checks that the toolbar's
 * create-ticket item starts TicketManagerCreation with the store name. It then raises a ticket
 * from the question's button, filling in the form, picking an area and creating it. The form's
 * result is handed back to the execution by hand. After that, the tickets menus of both the
 * execution and the summary open StoreBeatTicketListView, and tapping the listed ticket reopens it
 * showing its description.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ListSteps.editTexts;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.tap;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerCreation;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * Tickets raised in an execution (StoreBeatTicketListView): a ticket raised on a question that allows tickets is listed
 * from the execution's menu and from the summary's, and tapping it opens it in TicketManagerCreation; the execution menu's
 * new ticket opens TicketManagerCreation for the store.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreBeatTicketListTest {
  @Before
  public void startBackend() throws Exception {
    // This runs before AppDriver.startApp, keeping the same set-up order used for the app in this
    // class.
    AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void aTicketRaisedOnAQuestionIsListedAndOpens() throws Exception {
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Providencia");
    // startInSameStore taps the activity, confirms the same-store dialog and returns the started
    // intent, which here opens a preview screen.
    Activity preview = AppDriver.open(SyncPicturesTest.startInSameStore(activities, "Reporte de incidencias"));
    AppDriver.tap(preview, "Continue execution");
    Activity execution = AppDriver.open(waitForStart(preview));
    waitForText(execution, "¿Qué problema encontraste en la sala?");
    // The first field is answered so the listing can later be checked for this answer next to its
    // question.
    editTexts(execution.getWindow().getDecorView()).get(0).setText("Luminaria quemada");

    // the execution menu's new ticket opens the ticket form for the store
    android.view.MenuItem create = waitFor(() -> toolbar(execution.getWindow().getDecorView()).getMenu().findItem(R.id.create_ticket));
    assertTrue(create.isVisible());
    shadowOf(execution).clickMenuItem(R.id.create_ticket);
    // This intent is only checked and never opened, so the execution stays the screen under test
    // for the next step.
    Intent fresh = waitForStart(execution);
    assertEquals(TicketManagerCreation.class.getName(), fresh.getComponent().getClassName());
    assertEquals("Tienda Providencia", fresh.getStringExtra("store_name"));

    // the question's ticket button opens the ticket form for it
    View ticketButton = waitFor(() -> {
      // Null while the button is missing or hidden, so the wait ends only once it can be tapped.
      View button = execution.findViewById(R.id.additional_ticket_button);
      return button != null && button.isShown() ? button : null;
    });
    tapView(ticketButton);
    Intent raise = waitForStart(execution);
    assertEquals(TicketManagerCreation.class.getName(), raise.getComponent().getClassName());
    Activity creation = AppDriver.open(raise);
    RecyclerView cells = waitFor(() -> creation.findViewById(R.id.recyclerView));
    // The form's fields appear inside a recycler view after it binds, so the wait runs until at
    // least two EditTexts exist. They are filled in the order they are shown.
    List<EditText> fields = waitFor(() -> {
      List<EditText> shown = editTexts(cells);
      return shown.size() >= 2 ? shown : null;
    });
    fields.get(0).setText("Cambiar luminaria del pasillo 2");
    fields.get(1).setText("La luminaria del pasillo 2 está quemada");
    tap(cells, "Accountable area");
    // The area picker opens in the fragmentContainer, and "Mantención" is chosen there.
    tap(creation.findViewById(R.id.fragmentContainer), "Mantención");
    creation.onBackPressed();
    // The recycler view is looked up again after the back press rather than reusing cells, and the
    // list's create row is tapped.
    tap(waitFor(() -> creation.findViewById(R.id.recyclerView)), "Create ticket");
    // Creation ends once the form is finishing, which is when its result code and intent have been
    // set.
    waitFor(() -> creation.isFinishing() ? true : null);
    // The form was built as a separate activity, so Robolectric does not route its result.
    // receiveResult hands its code and intent to the execution under the original request.
    shadowOf(execution).receiveResult(raise, shadowOf(creation).getResultCode(), shadowOf(creation).getResultIntent());

    // the execution's menu lists it
    android.view.MenuItem item = waitFor(() -> toolbar(execution.getWindow().getDecorView()).getMenu().findItem(R.id.tickets));
    assertTrue(item.isVisible());
    shadowOf(execution).clickMenuItem(R.id.tickets);
    Activity list = AppDriver.open(waitForStart(execution));
    assertEquals(StoreBeatTicketListView.class, list.getClass());
    // The poll runs until the ticket title is listed. The second supplier gives the screen's
    // current text for use in a failure message.
    String shown = AppDriver.waitShowing(() -> { String s = AppDriver.texts(list.getWindow().getDecorView()); return s.contains("Cambiar luminaria del pasillo 2") ? s : null; }, () -> AppDriver.texts(list.getWindow().getDecorView()));
    // The listing names the ticket and also shows the question it was raised on and the answer
    // given earlier.
    assertTrue(shown, shown.contains("¿Qué problema encontraste en la sala?"));
    assertTrue(shown, shown.contains("Luminaria quemada"));

    // and so does the summary's; the listed ticket opens in the ticket form
    tapView(execution.findViewById(R.id.action_forward_button));
    Activity summary = AppDriver.open(waitForStart(execution));
    assertEquals(SummaryView.class, summary.getClass());
    waitForText(summary, "You have finished");
    shadowOf(summary).clickMenuItem(R.id.tickets);
    Activity fromSummary = AppDriver.open(waitForStart(summary));
    AppDriver.tap(fromSummary, "Cambiar luminaria del pasillo 2");
    // Tapping a listed ticket must reopen TicketManagerCreation, now on the saved ticket, and the
    // wait below checks for its description.
    Intent open = waitForStart(fromSummary);
    assertEquals(TicketManagerCreation.class.getName(), open.getComponent().getClassName());
    Activity ticket = AppDriver.open(open);
    waitFor(() -> AppDriver.texts(ticket.getWindow().getDecorView()).contains("La luminaria del pasillo 2 está quemada") ? true : null);
  }

  /**
   * A depth-first search that returns the first Toolbar in child order, or null when the tree has
   * none. A Toolbar nested inside an app bar is found by recursing into each ViewGroup.
   */
  private static androidx.appcompat.widget.Toolbar toolbar(View view) {
    if (view instanceof androidx.appcompat.widget.Toolbar) return (androidx.appcompat.widget.Toolbar) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        androidx.appcompat.widget.Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
