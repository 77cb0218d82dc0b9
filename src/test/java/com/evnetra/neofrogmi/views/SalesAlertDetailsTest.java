/*
 * Opens a product alert's details from the sales alerts, checks the figures shown, and follows the
 * manage button into an execution. Setup starts the app, binds the location service in the host,
 * and starts the backend. Afterwards the test goes back to the sales activity it opened first,
 * opens a breakage alert from it, and reads that alert's last-sale date.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A product alert's details, and the execution its "manage" button starts. */
@RunWith(RobolectricTestRunner.class)
public class SalesAlertDetailsTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    com.evnetra.neofrogmi.AppHost.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraActsOnAProductAlert() throws Exception {
    Activity sales = SalesHomeTest.openSalesAlerts();
    CpgHomeTest.tap(sales, "Leche entera 1L");
    Activity details = AppDriver.open(waitForStart(sales));
    assertEquals(SalesAlertDetails.class, details.getClass());
    // The manage button turning visible is taken as the sign that the details have arrived, and
    // only then are the screen's texts read.
    com.evnetra.neofrogmi.AppDriver.waitFor(() -> details.findViewById(R.id.button_manage).getVisibility() == android.view.View.VISIBLE ? true : null);
    String shown = AppDriver.texts(details.getWindow().getDecorView());
    assertTrue(shown, shown.contains("Opportunity") && shown.contains("$30k"));

    AppDriver.tapView(details.findViewById(R.id.button_manage));
    Activity execution = AppDriver.open(waitForStart(details));
    assertEquals(ExecutionView3.class, execution.getClass());
    waitForText(execution, "¿Dónde está el producto?");

    // a breakage alert's card shows the day of the product's last sale
    com.evnetra.neofrogmi.ListSteps.tapInLists(sales.getWindow().getDecorView(), "Agua mineral 1,5L");
    Activity breakage = AppDriver.open(waitForStart(sales));
    // The date label sits in a recycler row, so it is looked up again and again until that row has
    // been bound.
    android.widget.TextView lastSale = (android.widget.TextView) AppDriver.waitFor(
        () -> com.evnetra.neofrogmi.ListSteps.withId(breakage.findViewById(R.id.recyclerView), R.id.last_sales_time));
    assertEquals("Last sales date: 2026-12-08", lastSale.getText().toString());
  }
}
