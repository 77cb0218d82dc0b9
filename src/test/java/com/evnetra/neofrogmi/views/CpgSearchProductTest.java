/*
 * Drives the product search screen of a CPG execution against a local backend. The test opens the
 * screen from the execution's menu and waits for the unfiltered list. It types a query and checks
 * that the list filters. It then taps a found product and hands the search screen's result back to
 * the execution, which moves to that product's question. find walks a view tree depth-first to
 * locate the SearchView.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The product search of a CPG execution (CPGSearchProductCategoryView): a found product opens in the execution. */
@RunWith(RobolectricTestRunner.class)
public class CpgSearchProductTest {
  /**
   * The backend port comes from the backend.port system property, and Integer.getInteger falls
   * back to 8089 when it is unset.
   */
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    com.evnetra.neofrogmi.AppHost.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  /**
   * Every test starts the backend on the same port, so each must stop it afterwards.
   */
  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraFindsAProductBySearch() throws Exception {
    // Clicking the search menu item is what makes the execution start the search screen, and
    // waitForStart hands back that intent.
    Activity execution = CpgExecutionTest.startExecution();
    shadowOf(execution).clickMenuItem(R.id.cpg_search_execution_item);
    // The intent is kept so the result can later be delivered against this same request.
    Intent searchIntent = waitForStart(execution);
    Activity search = AppDriver.open(searchIntent);
    assertEquals(CPGSearchProductCategoryView.class, search.getClass());
    // "Yogur natural pack 4" only disappears once a filter applies, so seeing it first proves the
    // full list has loaded.
    AppDriver.waitShowing(() -> AppDriver.texts(search.getWindow().getDecorView()).contains("Yogur natural pack 4") ? true : null,
        () -> AppDriver.tree(search.getWindow().getDecorView(), ""));
    SearchView searchView = waitFor(() -> find(search.getWindow().getDecorView(), SearchView.class));
    // With submit false, only the query-text change reaches the screen, so the filter must react
    // to typing rather than to submitting.
    searchView.setQuery("leche", false);
    shadowOf(Looper.getMainLooper()).idle();
    // Returning null keeps the wait going while the yogurt is still listed, and the texts returned
    // become the assertion message.
    String shown = waitFor(() -> {
      String texts = AppDriver.texts(search.getWindow().getDecorView());
      return texts.contains("Yogur natural pack 4") ? null : texts;
    });
    assertTrue(shown, shown.contains("Leche entera 1L"));

    // Robolectric does not deliver activity results between activities built this way, so the
    // result code and intent are passed to the execution by hand.
    CpgHomeTest.tap(search, "Leche entera 1L");
    assertTrue(search.isFinishing());
    shadowOf(execution).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    waitForText(execution, "¿Hay stock en góndola?");
  }

  /**
   * Searches depth-first, pre-order, checking the view itself before its children, and returns the
   * first match. It returns null when nothing matches, which lets waitFor keep polling until the
   * view is inflated.
   */
  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
