package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The store picker's search: a term the stand-in finds narrows the list, one it doesn't shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {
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
  public void carlaSearchesHerStoresByTermAndSeesTheEmptyStateForNoMatch() throws Exception {
    Activity home = AppDriver.logInToHome("carla", "carla-1234");
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    waitForText(stores, "Loja Paulista");

    search(stores, "provi");
    String shown = waitForText(stores, "Tienda Providencia");
    waitFor(() -> AppDriver.texts(stores.getWindow().getDecorView()).contains("Loja Paulista") ? null : true);

    search(stores, "zzz");
    shown = waitForText(stores, stores.getString(R.string.no_stores_found));
    assertFalse(shown.contains("Tienda Providencia"));
  }

  /** Taps the toolbar's search item, types the term and submits it. */
  private static void search(Activity stores, String term) {
    Toolbar toolbar = stores.findViewById(R.id.toolbar);
    toolbar.getMenu().performIdentifierAction(R.id.item_store_search, 0);
    SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.item_store_search).getActionView();
    searchView.setQuery(term, true);
  }
}
