package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.widget.SearchView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;

/**
 * The product search of a CPG execution, built again as when the phone turns: typing still filters the shown tabs.
 * (Apart from CpgSearchProductTest: a second logged-in case in one class meets the first one's Realm.)
 */
@RunWith(RobolectricTestRunner.class)
public class CpgSearchProductRotationTest {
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
  public void theSearchStillFiltersAfterThePhoneTurns() throws Exception {
    Activity execution = CpgExecutionTest.startExecution();
    shadowOf(execution).clickMenuItem(R.id.cpg_search_execution_item);
    ActivityController<CPGSearchProductCategoryView> controller =
        Robolectric.buildActivity(CPGSearchProductCategoryView.class, waitForStart(execution)).setup();
    waitFor(() -> AppDriver.texts(controller.get().getWindow().getDecorView()).contains("Yogur natural pack 4") ? true : null);

    // the phone turns: the screen is built again, then dora types
    controller.recreate();
    Activity search = controller.get();
    waitFor(() -> AppDriver.texts(search.getWindow().getDecorView()).contains("Yogur natural pack 4") ? true : null);
    SearchView searchView = waitFor(() -> CpgSearchProductTest.find(search.getWindow().getDecorView(), SearchView.class));
    searchView.setQuery("leche", false);
    String shown = waitFor(() -> {
      String texts = AppDriver.texts(search.getWindow().getDecorView());
      return texts.contains("Yogur natural pack 4") ? null : texts;
    });
    assertTrue(shown, shown.contains("Leche entera 1L"));
  }
}
