package com.caldato.storework;

import static com.evnetra.neofrogmi.ListSteps.tapShown;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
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

/** Store work's filters drawer: with "my tasks only" turned off, the incidents list takes other users' incidents too. */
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
    AppDriver.homeRow(home, "Ticket workflow").performClick();
    Activity storeWork = AppDriver.open(waitForStart(home));
    String before = waitForText(storeWork, "Góndola de lácteos sin precios");
    assertFalse(before.contains("Filtración en bodega"));

    shadowOf(storeWork).clickMenuItem(R.id.ticket_manager_filters);
    DrawerLayout drawer = storeWork.findViewById(R.id.drawer);
    waitFor(() -> {
      drawer.computeScroll();
      return drawer.isDrawerOpen(GravityCompat.END) ? true : null;
    });
    View filters = storeWork.findViewById(R.id.navigationDrawerFrame);
    tapShown(filters, "My tasks only");
    filters.findViewById(R.id.headerRightButton).performClick();

    waitFor(() -> rows(storeWork).contains("Filtración en bodega") ? true : null);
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
