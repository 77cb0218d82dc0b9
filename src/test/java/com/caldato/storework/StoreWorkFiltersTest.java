package com.caldato.storework;

import static com.evnetra.neofrogmi.ListSteps.tapInLists;
import static com.evnetra.neofrogmi.ListSteps.tapShown;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * Store work's filters drawer: with "my tasks only" turned off, the incidents list takes other users' incidents too, newest
 * first; sorted by date, oldest first, the older one comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreWorkFiltersTest {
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
  public void turningOffMyTasksOnlyListsEveryIncidentOfHerStores() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity storeWork = AppDriver.open(waitForStart(home));
    String before = waitForText(storeWork, "Góndola de lácteos sin precios");
    assertFalse(before.contains("Filtración en bodega"));

    View filters = openFilters(storeWork);
    tapShown(filters, "My tasks only");
    AppDriver.tapView(filters.findViewById(R.id.headerRightButton));

    String newestFirst = waitFor(() -> rows(storeWork).contains("Filtración en bodega") ? rows(storeWork) : null);
    assertTrue(newestFirst, newestFirst.indexOf("Góndola de lácteos sin precios") < newestFirst.indexOf("Filtración en bodega"));

    // sorted by the labelled radio button, the stand-in lists the older incident first
    openFilters(storeWork);
    tapInLists(filters, "Sort by");
    RadioButton oldestFirst = waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      filters.findViewsWithText(found, "Date, oldest first", View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() || !found.get(0).isShown() ? null : (RadioButton) found.get(0);
    });
    AppDriver.tapView(oldestFirst);
    AppDriver.tapView(filters.findViewById(R.id.headerRightButton));
    waitFor(() -> rows(storeWork).indexOf("Filtración en bodega") < rows(storeWork).indexOf("Góndola de lácteos sin precios") ? true : null);
  }

  /**
   * Taps the filters menu item and runs the drawer's slide until it is open (after an earlier closing slide has ended): the
   * slide moves on at each frame drawn (computeScroll), which the host here does not draw by itself. The drawer's frame.
   */
  private static View openFilters(Activity storeWork) {
    DrawerLayout drawer = storeWork.findViewById(R.id.drawer);
    waitFor(() -> {
      drawer.computeScroll();
      return drawer.isDrawerOpen(GravityCompat.END) ? null : true;
    });
    shadowOf(storeWork).clickMenuItem(R.id.ticket_manager_filters);
    waitFor(() -> {
      drawer.computeScroll();
      return drawer.isDrawerOpen(GravityCompat.END) ? true : null;
    });
    return storeWork.findViewById(R.id.navigationDrawerFrame);
  }

  /** The texts of every row of the incidents list, each scrolled into view. */
  private static String rows(Activity storeWork) {
    RecyclerView rows = storeWork.findViewById(R.id.incidentsContainer);
    StringBuilder texts = new StringBuilder();
    for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      texts.append(AppDriver.texts(rows));
    }
    return texts.toString();
  }
}
