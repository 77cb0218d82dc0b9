/*
 * Searches a store's products in the shelf manager. A two-letter term gets the app's too-short
 * message. A longer term, submitted as the keyboard's search action, lists a product whose task
 * screen then opens. A backend server is started before the test and stopped after it.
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
import org.robolectric.shadows.ShadowToast;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import server.BackendServer;

/** Shelf manager: a product searched from the store home opens its tasks; a term too short gets the app's message. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class SearchProductTest {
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
  public void aSearchedProductOpensItsTasks() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    // The term ar has two letters and is answered with the searchLength message; the latest toast
    // is read right away, with no wait.
    searchProducts(shelf, "Tienda Centro", "ar");
    assertEquals(shelf.getString(R.string.searchLength), ShadowToast.getTextOfLatestToast());
    EditText search = shelf.findViewById(R.id.searchBox);
    search.setText("Arroz");
    // The search is submitted through the editor action IME_ACTION_SEARCH, as the keyboard's
    // search key sends it.
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    tap(shelf, "Arroz Grado 1 1kg");
    // The lambda yields null until the destination is the task screen, and waitFor keeps waiting
    // on null.
    waitFor(() -> destination(shelf) == R.id.taskFragment ? true : null);
    // Revisar precio Arroz Grado 1 1kg is the product's scheduled task, and its text shows once
    // the task screen has loaded its rows.
    waitForText(shelf, "Revisar precio Arroz Grado 1 1kg");
  }
}
