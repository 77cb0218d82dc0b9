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

/**
 * The store picker's search: words typed narrow the list to the stores with them all, a term the stand-in finds
 * narrows the list, one it doesn't shows the empty state.
 */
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

    // two words typed, not yet submitted: "tienda" alone keeps Tienda Centro, "lo" alone Loja Paulista (and
    // Local 4), so only the store with both stays once the list's filter (off the main thread) is done
    search(stores, "tienda lo", false);
    waitFor(() -> {
      String typed = AppDriver.texts(stores.getWindow().getDecorView());
      return typed.contains("Tienda Providencia") && !typed.contains("Tienda Centro") && !typed.contains("Loja Paulista") ? true : null;
    });

    search(stores, "provi", true);
    String shown = waitForText(stores, "Tienda Providencia");
    waitFor(() -> AppDriver.texts(stores.getWindow().getDecorView()).contains("Loja Paulista") ? null : true);

    search(stores, "zzz", true);
    shown = waitForText(stores, stores.getString(R.string.no_stores_found));
    assertFalse(shown.contains("Tienda Providencia"));
  }

  /** Taps the toolbar's search item and types the term, submitting it if asked. */
  private static void search(Activity stores, String term, boolean submit) {
    Toolbar toolbar = stores.findViewById(R.id.toolbar);
    toolbar.getMenu().performIdentifierAction(R.id.item_store_search, 0);
    SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.item_store_search).getActionView();
    searchView.setQuery(term, submit);
  }
}
