/*
 * Changes the store from the home toolbar. After login, the change-store menu action opens the
 * store picker and a store row is tapped. A freshly built home screen must then show that store's
 * name, so the choice has to outlive the home instance that made it.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The home toolbar's "change store": the store picker, and the picked store on home. */
@RunWith(RobolectricTestRunner.class)
public class ChangeStoreTest {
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
  public void thePickedStoreShowsOnHome() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    waitForText(home, "Hi, Ana!");
    Toolbar toolbar = home.findViewById(R.id.toolbar);
    // Runs pending main-thread work before the menu action is invoked on the toolbar.
    shadowOf(Looper.getMainLooper()).idle();
    toolbar.getMenu().performIdentifierAction(R.id.home_view_change_store, 0);
    Activity stores = AppDriver.open(waitForStart(home));
    assertEquals(StoreView.class, stores.getClass());

    waitForText(stores, "Tienda Providencia");
    ArrayList<View> found = new ArrayList<>();
    stores.getWindow().getDecorView().findViewsWithText(found, "Tienda Providencia", View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    tapView(row);
    waitForStart(stores);

    // A new HomeView rather than the first one, so the store name has to come from state kept by
    // the pick.
    Activity backHome = Robolectric.buildActivity(HomeView.class).setup().get();
    waitForText(backHome, "Tienda Providencia");
  }
}
