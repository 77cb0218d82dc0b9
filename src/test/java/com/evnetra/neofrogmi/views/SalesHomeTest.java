package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.ListSteps;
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
  public void doraSeesTheSalesAlertsOfThePickedStoreAndFiltersThem() throws Exception {
    Activity sales = openSalesAlerts();
    View list = sales.findViewById(com.evnetra.neofrogmi.R.id.content);
    waitFor(() -> ListSteps.rows(list).contains("Yogur natural pack 4") ? true : null);
    shadowOf(sales).clickMenuItem(com.evnetra.neofrogmi.R.id.home_sales_filter);
    View drawer = sales.findViewById(com.evnetra.neofrogmi.R.id.navigationDrawerFrame);
    String options = waitFor(() -> {
      ((androidx.drawerlayout.widget.DrawerLayout) sales.findViewById(com.evnetra.neofrogmi.R.id.navigationDrawer)).computeScroll();
      return AppDriver.texts(drawer).contains("Alert type") ? AppDriver.texts(drawer) : null;
    });
    // each alert type under its own label
    assertTrue(options, options.contains("No sales no stock") && options.indexOf("No sales with stock") == options.lastIndexOf("No sales with stock"));

    ListSteps.tapInLists(drawer, "Low stock");
    ListSteps.tapShown(drawer, "Apply");
    // the alerts of the remaining types, downloaded again: the low stock yogurt is gone
    String shown = waitFor(() -> {
      String rows = ListSteps.rows(list);
      return rows.contains("Leche entera 1L") && !rows.contains("Yogur natural pack 4") ? rows : null;
    });
    assertTrue(shown, shown.contains("Agua mineral 1,5L"));
  }

  /** Dora's sales alerts in Tienda Centro: the sales row, the store, "update". */
  public static Activity openSalesAlerts() throws Exception {
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Sales action"));
    Activity stores = AppDriver.open(waitForStart(home));
    assertEquals(StoreView.class, stores.getClass());
    CpgHomeTest.tap(stores, "Tienda Centro");

    Activity sales = AppDriver.open(waitForStart(stores));
    assertEquals(HomeSalesView.class, sales.getClass());
    // a newly picked store's alerts download at once, before the drawer has stored its filters (list by
    // category): none to list yet, and the app asks to update the sales
    waitForText(sales, "Data update required");
    ListSteps.tapShown(sales.getWindow().getDecorView(), "Update");
    waitForText(sales, "Leche entera 1L");
    return sales;
  }
}
