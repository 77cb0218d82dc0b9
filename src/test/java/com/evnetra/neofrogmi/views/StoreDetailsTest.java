/*
 * Drives the app in Robolectric against a local backend server that each test starts after the app
 * and stops afterwards. Ana picks her store, and tapping the toolbar subtitle opens
 * StoreDetailsView. The test scrolls that screen's list to the hours and phone rows, taps the
 * phone and confirms the dialog, then checks the dial intent. Last, it scrolls the list down, up
 * and down again to check that rows bound into reused holders keep no tap action.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** The store bar of the Store Beat home opens the store's details from the stand-in; its phone is dialled. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    // The port comes from the backend.port system property and falls back to 8089.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anaOpensHerStoresDetailsAndDialsItsPhone() throws Exception {
    // pickStore logs ana in and selects the store, so the returned screen is the Store Beat home
    // whose toolbar subtitle names that store.
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Centro");
    tapView(activities.findViewById(R.id.toolbar_expanded_subtitle));
    Activity details = AppDriver.open(waitForStart(activities));
    assertEquals(StoreDetailsView.class, details.getClass());

    // the extra data of the details answer
    StoreBeatSteps.scrollTo(details.findViewById(R.id.store_datails_recycler_view), "Abierto de 09:00 a 21:00");
    View phone = StoreBeatSteps.scrollTo(details.findViewById(R.id.store_datails_recycler_view), "+56 2 2345 6789");
    while (!phone.hasOnClickListeners()) phone = (View) phone.getParent();
    tapView(phone);
    // The latest alert dialog is the confirmation raised by the phone tap, and its positive button
    // is what starts the dial.
    tapView(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    Intent dial = waitForStart(details);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // The URI keeps the number exactly as displayed, spaces included.
    assertEquals("tel:+56 2 2345 6789", dial.getData().toString());

    // scrolled down, up and down again, the rows come back in reused holders: the plain ones stay without a tap action
    androidx.recyclerview.widget.RecyclerView list = details.findViewById(R.id.store_datails_recycler_view);
    int rows = list.getAdapter().getItemCount();
    for (int step = 0; step < 3 * rows; step++) {
      // Each pass of rows steps runs forward when step / rows is even and backward when it is odd;
      // with 5 rows, steps 0–4 go to 0..4, steps 5–9 go to 4..0, and steps 10–14 go to 0..4 again.
      list.scrollToPosition((step / rows) % 2 == 0 ? step % rows : rows - 1 - step % rows);
      // Idling the main looper lets the scroll lay out and bind the new rows before they are
      // searched.
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      for (String plain : new String[] {"Demo Market", "Pedro Soto", "Abierto de 09:00 a 21:00"}) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        list.findViewsWithText(found, plain, View.FIND_VIEWS_WITH_TEXT);
        // The text's parent is the row container; a listener here would mean a holder kept the
        // phone row's tap action after reuse. The text itself is the failure message.
        for (View text : found) assertFalse(plain, ((View) text.getParent()).hasOnClickListeners());
      }
    }
  }
}
