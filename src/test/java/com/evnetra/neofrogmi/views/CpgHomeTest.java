package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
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
    // the CPG row is titled "Activities" as the Store Beat row is: the second row of that title
    rowTitled(home, "Activities", 1).performClick();
    Activity stores = AppDriver.open(waitForStart(home));
    assertEquals(StoreView.class, stores.getClass());
    tap(stores, "Tienda Providencia");

    Activity cpg = AppDriver.open(waitForStart(stores));
    assertEquals(HomeCPGActivitiesView.class, cpg.getClass());
    String shown = waitForText(cpg, "Auditoría CPG");
    assertTrue(shown, shown.contains("DRAFT") && shown.contains("FINISHED"));
  }

  static View rowTitled(Activity home, String title, int index) {
    RecyclerView list = home.findViewById(R.id.home_contents_frame);
    return waitFor(() -> {
      ArrayList<View> rows = new ArrayList<>();
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder == null) continue;
        TextView text = holder.itemView.findViewById(R.id.item_home_goto_text);
        if (text != null && title.contentEquals(text.getText())) rows.add(holder.itemView.findViewById(R.id.item_home_container));
      }
      return rows.size() > index ? rows.get(index) : null;
    });
  }

  static void tap(Activity activity, String text) {
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
  }
}
