/*
 * Checks a product's dynamic data two ways. In the first, a remote-config switch is turned on, the
 * data opens from the product's task screen, and its link ends in the in-app web view. In the
 * second, the data opens from the more-details button of the product information sheet. Before
 * each test the app and a backend server are started, and the server is stopped after. The first
 * test uses two private helpers: one walks the view tree for a shown view by id, and the other
 * rewrites the remote config defaults with one key changed.
 */
package com.caldato.shelf;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ShelfSteps.openShelf;
import static com.evnetra.neofrogmi.ShelfSteps.destination;
import static com.evnetra.neofrogmi.ShelfSteps.searchProducts;
import static com.evnetra.neofrogmi.ShelfSteps.tap;
import static com.evnetra.neofrogmi.AppDriver.tree;
import static com.evnetra.neofrogmi.AppDriver.waitShowing;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import server.BackendServer;

/** Shelf manager: a product's dynamic data, and its web link opened in the app's web viewer. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class DynamicDataTest {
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
  public void aProductsDynamicDataAndItsWebLink() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    // The switch is set before the product is searched and opened, and its value is the string
    // enabled, not a boolean.
    turnOn("dynamic_data_source_btn", "enabled");
    searchProducts(shelf, "Tienda Centro", "Leche");
    tap(shelf, "Leche Entera 1L");
    waitForText(shelf, "Reponer Leche Entera 1L");
    tapView(shelf.findViewById(R.id.dynamic_data_source));
    waitForText(shelf, "Lácteos del Sur");
    // The link button is found by walking the decor view rather than by findViewById, so only a
    // copy whose own visibility and every ancestor's are VISIBLE is returned, and waitFor keeps
    // trying until one is.
    tapView(waitFor(() -> visible(shelf.getWindow().getDecorView(), R.id.link_btn)));
    waitFor(() -> destination(shelf) == R.id.webViewFragment ? true : null);
    WebView page = shelf.findViewById(R.id.web_container);
    // Only the end of the last loaded URL is compared, so the check holds whatever host and port
    // the base URL carries.
    assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/dynamic_data/2"));
  }

  @Test
  public void theProductInformationSheetsMoreDetailsShowsTheDynamicData() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    searchProducts(shelf, "Tienda Centro", "Arroz");
    tap(shelf, "Arroz Grado 1 1kg");
    waitFor(() -> destination(shelf) == R.id.taskFragment ? true : null);
    tapView(shelf.findViewById(R.id.show_item_info));
    // The information sheet is a dialog, so its more-details button is looked up in Robolectric's
    // latest dialog once one exists.
    tapView(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.more_details));
    waitFor(() -> destination(shelf) == R.id.dynamicDataFragment ? true : null);
    waitForText(shelf, "$1.290");
  }

  /**
   * Depth-first search for id starting at view: a view that is not VISIBLE ends its branch, so a
   * match under a hidden or gone parent is never returned. The first match in child order wins,
   * and null means none was found.
   */
  private static View visible(View view, int id) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view.getId() == id) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = visible(((ViewGroup) view).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The remote config sets a value, as the console would. */
  private static void turnOn(String key, Object value) {
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    java.util.Map<String, Object> values = new java.util.HashMap<>();
    // Every current value is copied as a string, so the keys already set survive when this map
    // replaces the defaults. The one key is then added or overwritten.
    config.getAll().forEach((k, v) -> values.put(k, v.asString()));
    values.put(key, value);
    config.setDefaultsAsync(values);
  }
}
