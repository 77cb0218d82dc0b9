/*
 * Drives the shelf manager under Robolectric from the store list to a store's home, then through a
 * barcode scan, and checks that the scanned product's task screen opens. Before each test the app
 * and a backend server are started, and the server is stopped after, so the screens list the
 * backend's data. The scan's round trip is played by hand: the activity that the store home starts
 * for a result is opened, filled in and submitted, and its result is handed back to the shelf
 * activity.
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

/** Shelf manager: a barcode read with the scanner from the store home opens the product's tasks. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {
  @Before
  public void startBackend() throws Exception {
    // The app is started before the backend, whose port comes from the backend.port system
    // property and falls back to 8089 when that is unset.
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    // JUnit runs this after each test whether it passes or fails, so the server is always stopped.
    BackendServer.stop();
  }

  @Test
  public void aScannedBarcodeOpensTheProductsTasks() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    tap(shelf, "Tienda Centro");
    // The lambda yields true once the navigation destination is the store home and null before
    // that, and null stands for not yet, so the scanner button is only looked up on that screen.
    waitFor(() -> destination(shelf) == R.id.storeHomeFragment ? true : null);
    tapView(shelf.findViewById(R.id.scanner_btn));
    // the scanner stand-in: the code typed into it comes back to the store home
    Intent scan = shadowOf(shelf).getNextStartedActivityForResult().intent;
    Activity scanner = AppDriver.open(scan);
    // The scanner's form is found by position: the content view's first child is a group whose
    // child 0 is the text field and child 1 the submit control, so reordering that layout breaks
    // these casts and indexes.
    ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
    ((EditText) form.getChildAt(0)).setText("7801234000035");
    tapView(form.getChildAt(1));
    // Robolectric does not pass results between activities by itself, so the scanner's result code
    // and intent are handed back to the shelf activity under the same intent that started the
    // scanner.
    shadowOf(shelf).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    waitFor(() -> destination(shelf) == R.id.taskFragment ? true : null);
    waitForText(shelf, "Frentear Aceite Maravilla 1L");
  }
}
