package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.widget.Toolbar;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The store picker of the Store Beat home's change-store item opens the new store form; it asks for more than a name. */
@RunWith(RobolectricTestRunner.class)
public class StoreCreateTest {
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
  public void anaOpensTheNewStoreFormWhichNeedsAnAddressBeforeSending() throws Exception {
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Centro");
    Toolbar bar = activities.findViewById(R.id.toolbar);
    assertTrue(bar.getMenu().findItem(R.id.home_view_change_store).isVisible());
    bar.getMenu().performIdentifierAction(R.id.home_view_change_store, 0);
    Activity stores = AppDriver.open(waitForStart(activities));
    waitForText(stores, "Tienda Providencia");
    Toolbar storesBar = stores.findViewById(R.id.toolbar);
    assertTrue(storesBar.getMenu().findItem(R.id.create_store).isVisible());
    storesBar.getMenu().performIdentifierAction(R.id.create_store, 0);
    Intent create = waitForStart(stores);
    assertEquals(StoreCreateView.class.getName(), create.getComponent().getClassName());
    Activity form = AppDriver.open(create);
    // the app's check: without a name, an address and a position the store can't be sent
    android.widget.Button send = form.findViewById(R.id.store_create_button);
    assertFalse(send.isEnabled());
    ((android.widget.TextView) form.findViewById(R.id.create_store_store_name)).setText("Tienda Nueva");
    assertFalse(send.isEnabled());
  }
}
