/*
 * Goes through task management to a place's categories and presses search-by-code. It answers the
 * scanner screen with a typed barcode and delivers the scanner's result back to the shelf screen.
 * It then checks that the category list narrows to the scanned product's category and that the
 * product's task opens. The h1600dp qualifier gives a tall screen so the stacked lists fit. The
 * tap helper polls for a clickable ancestor of any text match and passes waitShowing a supplier of
 * the decor view's tree.
 */
package com.caldato.dynamicshelf;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ShelfSteps.openShelf;
import static com.evnetra.neofrogmi.ShelfSteps.destination;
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
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import server.BackendServer;

/** Task management (dynamicshelf): a barcode read with the scanner among a place's categories finds the product's category, then its task. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {
  /**
   * Starts the app and the backend on the backend.port system property, or 8089 when it is unset.
   */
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
  public void aScannedBarcodeFindsItsProductAndItsTask() throws Exception {
    Activity shelf = openShelf("Task management");
    tap(shelf, "Tienda Centro");
    tap(shelf, "Abarrotes");
    // Waiting on the navigation destination makes sure the categories fragment is showing before
    // its rows are checked.
    waitFor(() -> destination(shelf) == R.id.categoriesAndTagsFragment ? true : null);
    waitForText(shelf, "Granos");
    tapView(shelf.findViewById(R.id.search_with_code));
    // the scanner stand-in: the code typed into it comes back to the place's categories
    Intent scan = shadowOf(shelf).getNextStartedActivityForResult().intent;
    Activity scanner = AppDriver.open(scan);
    // The scanner's content view holds the text field at index 0 and the confirm button at index
    // 1.
    ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
    ((EditText) form.getChildAt(0)).setText("7801234000035");
    tapView(form.getChildAt(1));
    // The scanner's own result code and result intent are delivered to the shelf screen as the
    // answer to its request.
    shadowOf(shelf).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    // only the scanned product's category is left
    waitFor(() -> AppDriver.texts(shelf.getWindow().getDecorView()).contains("Granos") ? null : true);
    // Aceites is the category left after the scan; its product leads to the task.
    tap(shelf, "Aceites");
    tap(shelf, "Aceite Maravilla 1L");
    waitFor(() -> destination(shelf) == R.id.taskFragment ? true : null);
    waitForText(shelf, "Frentear Aceite Maravilla 1L");
  }


  /**
   * Walks every text match and each of its ancestors, and returns the first view with a click
   * listener. The climb stops where the parent is no longer a View, and null keeps waitShowing
   * polling.
   */
  private static void tap(Activity activity, String text) {
    View row = waitShowing(() -> {
      ArrayList<View> found = new ArrayList<>();
      activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
          if (((View) v).hasOnClickListeners()) return (View) v;
        }
      }
      return null;
    }, () -> tree(activity.getWindow().getDecorView(), ""));
    tapView(row);
  }
}
