/*
 * Opens the CPG home through its home row. The store picker comes first, and after a store is
 * picked, the CPG activities list must show the activity with both draft and finished entries. The
 * tap helper here is reused by the other CPG tests.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The CPG home from its home row: the store picker first, then the CPG activities of the picked store. */
@RunWith(RobolectricTestRunner.class)
public class CpgHomeTest {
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
  public void doraSeesTheCpgActivitiesOfThePickedStore() throws Exception {
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "CPG activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    assertEquals(StoreView.class, stores.getClass());
    tap(stores, "Tienda Providencia");

    Activity cpg = AppDriver.open(waitForStart(stores));
    assertEquals(HomeCPGActivitiesView.class, cpg.getClass());
    String shown = waitForText(cpg, "Auditoría CPG");
    // The shown text must include both a draft and a finished label.
    assertTrue(shown, shown.contains("DRAFT") && shown.contains("FINISHED"));
  }

  /**
   * Waits for the text, takes the first view holding it, and climbs parents until one has a click
   * listener, so tapping a label inside a row taps the row. If several views hold the text, the
   * first one found wins.
   */
  static void tap(Activity activity, String text) {
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    AppDriver.tapView(row);
  }
}
