/*
 * Walks the shelf manager from the store list to a store's home, then through a place and one of
 * its categories to the product list. It checks that the list holds that category's products and
 * not another category's. A backend server, started before each test and stopped after it,
 * supplies the stores, places, categories and products.
 */
package com.caldato.shelf;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ShelfSteps.openShelf;
import static com.evnetra.neofrogmi.ShelfSteps.destination;
import static com.evnetra.neofrogmi.ShelfSteps.tap;
import static com.evnetra.neofrogmi.AppDriver.tree;
import static com.evnetra.neofrogmi.AppDriver.waitShowing;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import server.BackendServer;

/** Shelf manager: from the store home, places, then a category of the place, then its products with their summaries. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class BrowseShelfTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    // The port is read from the backend.port system property and is 8089 when that is unset.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void aPlaceThenACategoryListsItsProducts() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    tap(shelf, "Tienda Centro");
    waitFor(() -> destination(shelf) == R.id.storeHomeFragment ? true : null);
    // The task counter label on the store home leads to the list of places, where Abarrotes is
    // tapped next.
    tapView(shelf.findViewById(R.id.task_counter_label));
    tap(shelf, "Abarrotes");
    waitFor(() -> destination(shelf) == R.id.categoriesAndTagsFragment ? true : null);
    tap(shelf, "Granos");
    waitFor(() -> destination(shelf) == R.id.itemsFragment ? true : null);
    // waitForText returns the screen's text once it holds the product, so the next line can check
    // that Aceite Maravilla 1L, a product of the Aceites category, is absent from the Granos list.
    String shown = waitForText(shelf, "Arroz Grado 1 1kg");
    assertFalse(shown.contains("Aceite Maravilla 1L"));
  }
}
