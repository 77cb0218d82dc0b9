package com.caldato.storework;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.caldato.storework.ui.home.StoreWorkHomeView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The store work row of ana's home opens StoreWorkHomeView, which lists her incidents from the backend. */
@RunWith(RobolectricTestRunner.class)
public class StoreWorkFromHomeTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(8089);
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void theStoreWorkRowOpensTheIncidentsList() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    waitForText(home, "News");
    rowTitled(home, "Ticket workflow").performClick();
    Intent started = waitForStart(home);
    assertEquals(StoreWorkHomeView.class.getName(), started.getComponent().getClassName());
    Activity storeWork = AppDriver.open(started);
    waitForText(storeWork, "Góndola de lácteos sin precios");
  }

  /** Scrolls the home list down to the row with this title, as a user does; its tappable part. */
  private static View rowTitled(Activity home, String title) {
    // the <fragment> tag of fragment_home gives the contents list its own id
    RecyclerView list = home.findViewById(R.id.home_contents_frame);
    ArrayList<View> found = new ArrayList<>();
    for (int i = 0; found.isEmpty() && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      list.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
    }
    return list.findContainingItemView(found.get(0)).findViewById(R.id.item_home_container);
  }
}
