/*
 * Drives the app end to end under Robolectric against a local backend. Each test logs in, walks
 * from the home row through store work and the tag screens to the incident form, and checks what
 * those screens show. Every move between screens runs in the same order: tap, take the started
 * intent with waitForStart, then open it with AppDriver.open so the next activity can be read and
 * tapped. The store view's pick is handed back to the form by hand with receiveResult.
 */
package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static com.evnetra.neofrogmi.ListSteps.editText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.IncidentCreationActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.TicketManagerStoreView;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/**
 * Store work's create leads tag by tag to the one template of the last tag, whose incident form takes a store
 * picked in the store view (single mode) and is submitted; the new incident shows in store work's list.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentCreateTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    // The app is started before the backend, which listens on the backend.port system property, or
    // 8089 when that is unset or not a number.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    // Pairs with start in startBackend, so each test gets a backend run of its own.
    BackendServer.stop();
  }

  @Test
  public void anIncidentCreatedFromStoreWorkForAPickedStoreShowsInItsList() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity storeWork = AppDriver.open(waitForStart(home));
    // Waiting for an incident already in the list makes sure the list has loaded before add is
    // tapped.
    waitForText(storeWork, "Góndola de lácteos sin precios");
    tapView(storeWork.findViewById(com.caldato.storework.R.id.addIncident));
    Intent started = waitForStart(storeWork);
    // The add button leads first to the tag navigation screen, not straight to a form.
    assertEquals(TicketWorkflowNavigationView.class.getName(), started.getComponent().getClassName());
    Activity tags = AppDriver.open(started);
    // Tags are tapped parent first; only the tap on the last tag starts a new activity, which the
    // next waitForStart picks up.
    tap(tags.getWindow().getDecorView(), "Precios");
    tap(tags.getWindow().getDecorView(), "Flejes faltantes");
    // its one template opens the incident's form
    started = waitForStart(tags);
    assertEquals(IncidentCreationActivity.class.getName(), started.getComponent().getClassName());
    Activity form = AppDriver.open(started);
    waitForText(form, "Góndola sin flejes");
    waitForText(form, "Create event");

    // no store yet: the form's own check
    tap(form.getWindow().getDecorView(), "Create event");
    // The supplier answers null until the latest toast reads exactly "Missing store", so an older
    // or different toast keeps the wait going.
    waitFor(() -> "Missing store".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

    // the store, picked in the store view in single mode
    tap(form.getWindow().getDecorView(), "Store");
    // The intent is kept because receiveResult must later be given the same intent that started
    // the pick.
    Intent pick = waitForStart(form);
    assertEquals(TicketManagerStoreView.class.getName(), pick.getComponent().getClassName());
    Activity stores = AppDriver.open(pick);
    tap(stores.findViewById(R.id.fragment_container), "Tienda Centro");
    tapView(stores.findViewById(R.id.floating_action_button));
    // In single mode, one store plus the button is enough for the view to finish itself and put
    // the name in selected_store_name.
    assertTrue(stores.isFinishing());
    assertEquals("Tienda Centro", shadowOf(stores).getResultIntent().getStringExtra("selected_store_name"));
    // The store view's result code and intent are handed to the form as the answer to pick; the
    // next line waits until the form shows the name.
    shadowOf(form).receiveResult(pick, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
    waitForText(form, "Tienda Centro");

    // The text field that editText finds under the form is filled before the second Create event,
    // which this time has a store.
    EditText comment = waitFor(() -> editText(form.getWindow().getDecorView()));
    comment.setText("Faltan 12 flejes en la góndola 7");
    tap(form.getWindow().getDecorView(), "Create event");
    waitFor(() -> "Ticket saved successfully".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

    // store work's list, opened again, shows the new incident
    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity again = AppDriver.open(waitForStart(home));
    waitForText(again, "Góndola sin flejes");
  }

  @Test
  public void theOneTemplateOpenedDirectlyIsListedWhenTheFormIsLeft() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity storeWork = AppDriver.open(waitForStart(home));
    // Unlike the first test, nothing waits for the list's text, so the add button itself is polled
    // until it exists.
    tapView(waitFor(() -> storeWork.findViewById(com.caldato.storework.R.id.addIncident)));
    Activity tags = AppDriver.open(waitForStart(storeWork));
    tap(tags.getWindow().getDecorView(), "Precios");
    tap(tags.getWindow().getDecorView(), "Flejes faltantes");
    Activity form = AppDriver.open(waitForStart(tags));
    waitForText(form, "Create event");

    // back from the form without creating: the template screen lists its one template
    form.onBackPressed();
    // Back finishes the form without a save, which uncovers the tags screen below it.
    assertTrue(form.isFinishing());
    // findViewsWithText also returns views that are hidden, so the wait lasts until at least one
    // match is actually shown.
    waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      tags.getWindow().getDecorView().findViewsWithText(found, "Góndola sin flejes", View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) if (view.isShown()) return true;
      return null;
    });
  }

  /** Taps the view that shows exactly the text (or its nearest clickable parent), once it is shown. */
  private static void tap(View root, String text) {
    View target = waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        // findViewsWithText matches text that only contains the query, in any case, so TextViews
        // count only when their trimmed text is the whole text; views matched some other way pass
        // unchecked.
        if (view instanceof TextView && !((TextView) view).getText().toString().trim().equals(text)) continue;
        View clickable = view;
        // Climbs parents until one has click listeners; the climb ends at null once a parent is
        // not a View, as at the window's root.
        while (clickable != null && !clickable.hasOnClickListeners()) {
          clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        // The matched view, not its clickable parent, must be shown; the first hit in the order
        // findViewsWithText returns wins, and this tap never scrolls, unlike TicketSteps.tap.
        if (clickable != null && view.isShown()) return clickable;
      }
      // No shown match yet: null keeps waitFor polling.
      return null;
    });
    tapView(target);
  }
}
