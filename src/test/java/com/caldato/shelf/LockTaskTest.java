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
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import server.BackendServer;

/** Shelf manager: a manual task locked to the store from the store home runs on each scanned product. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class LockTaskTest {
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
  public void aLockedManualTaskRunsOnTheScannedProduct() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    tap(shelf, "Tienda Centro");
    waitFor(() -> destination(shelf) == R.id.storeHomeFragment ? true : null);
    // nothing is locked yet: neither a locked task's name nor its clear button shows
    assertFalse(shelf.findViewById(R.id.locked_task_name).isShown() || shelf.findViewById(R.id.clear_locked_task).isShown());
    tapView(shelf.findViewById(R.id.lock_task));
    waitFor(() -> destination(shelf) == R.id.manualTaskContainerFragment ? true : null);
    tap(shelf, "Informar quiebre");
    waitFor(() -> destination(shelf) == R.id.storeHomeFragment ? true : null);
    waitFor(() -> "Informar quiebre".contentEquals(((TextView) shelf.findViewById(R.id.locked_task_name)).getText()) ? true : null);
    // the locked task's name shows, with its clear button beside it
    waitFor(() -> shelf.findViewById(R.id.locked_task_name).isShown() && shelf.findViewById(R.id.clear_locked_task).isShown() ? true : null);
    tapView(shelf.findViewById(R.id.scanner_btn));
    Intent scan = shadowOf(shelf).getNextStartedActivityForResult().intent;
    Activity scanner = AppDriver.open(scan);
    ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
    ((EditText) form.getChildAt(0)).setText("7801234000035");
    tapView(form.getChildAt(1));
    shadowOf(shelf).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    // the locked task is sent for the scanned product (POST manual_tasks/event), and the app says so
    String executed = shelf.getString(R.string.executed_correctly);
    waitFor(() -> executed.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    // cleared, the task is no longer locked: its name and button hide, and the lock shows again
    tapView(shelf.findViewById(R.id.clear_locked_task));
    waitFor(() -> !shelf.findViewById(R.id.locked_task_name).isShown() && !shelf.findViewById(R.id.clear_locked_task).isShown()
        && shelf.findViewById(R.id.lock_task).isShown() ? true : null);
  }
}
