package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import server.BackendServer;

/**
 * The store list's paging, then a pull to refresh: the list starts again from the first page. (Apart from StorePagingTest:
 * a second logged-in case in one class meets the first one's Realm.)
 */
@RunWith(RobolectricTestRunner.class)
public class StorePagingRefreshTest {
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
  public void pullingTheListDownAfterTheLastPageShowsTheFirstStoresAgain() throws Exception {
    Activity home = AppDriver.open(waitForStart(StorePagingTest.logInWithCode()));
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    waitForText(stores, "Loja Paulista");
    RecyclerView list = StorePagingTest.findList(stores);
    StorePagingTest.scrollToTheLastPage(list);

    // back at the top, bruno pulls the list down: it loads again from the first page
    list.scrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    SwipeRefreshLayout swiper = stores.findViewById(R.id.swipe_activity_store_list);
    ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swiper, "mListener")).onRefresh();
    waitFor(() -> {
      list.scrollToPosition(0);
      shadowOf(Looper.getMainLooper()).idle();
      return AppDriver.texts(list).contains("Loja Paulista") ? true : null;
    });
  }
}
