package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The sales action from its home row: the sales stores, then the picked store's alerts by category. */
@RunWith(RobolectricTestRunner.class)
public class SalesHomeTest {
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
  public void doraSeesTheSalesAlertsOfThePickedStore() throws Exception {
    openSalesAlerts();
  }

  /** Dora's sales alerts in Tienda Centro: the sales row, the store, "update sales". */
  public static Activity openSalesAlerts() throws Exception {
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.homeRow(home, "Sales action").performClick();
    Activity stores = AppDriver.open(waitForStart(home));
    assertEquals(StoreView.class, stores.getClass());
    CpgHomeTest.tap(stores, "Tienda Centro");

    Activity sales = AppDriver.open(waitForStart(stores));
    assertEquals(HomeSalesView.class, sales.getClass());
    // nothing downloaded yet: the app asks to update the sales first
    waitForText(sales, "Sales information is out of date");
    sales.findViewById(com.evnetra.neofrogmi.R.id.button).performClick();
    waitForText(sales, "Leche entera 1L");
    return sales;
  }
}
