/*
 * Checks that a store tapped in the store list, opened from the home's Activities row, is saved in
 * the app's session. Before each test the app is started and the backend is started on the
 * backend.port system property, or 8089 when it is unset, and after each test the backend is
 * stopped. The test logs in as ana, opens the list, waits for the store's text and taps its row,
 * then checks the next activity's class and the session's store uuid and name.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The store picker opened from the home's Activities row: a tapped store is kept in the session. */
@RunWith(RobolectricTestRunner.class)
public class PickStoreTest {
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
  public void anaPicksOneOfHerStoresFromTheActivitiesRow() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    assertEquals(StoreView.class, stores.getClass());

    waitForText(stores, "Tienda Providencia");
    java.util.ArrayList<View> found = new java.util.ArrayList<>();
    stores.getWindow().getDecorView().findViewsWithText(found, "Tienda Providencia", View.FIND_VIEWS_WITH_TEXT);
    // The first match can be the text view inside the row rather than the row itself, so the walk
    // climbs through the parents until it reaches a view that has a click listener. That view is
    // the one tapped.
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    tapView(row);

    // the back class the Activities row named, and the tapped store kept in the session
    Intent next = waitForStart(stores);
    assertEquals(HomeActivitiesView.class.getName(), next.getComponent().getClassName());
    CurrentSession session = CurrentSession.Companion.instance();
    assertEquals("e7ae3bef-5bb6-45ad-bc76-ac0451065c74", session.getStoreUuid());
    assertEquals("Tienda Providencia", session.getStore().getName());
  }
}
