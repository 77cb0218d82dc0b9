package com.caldato.shelf;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ShelfSteps.openShelf;
import static com.evnetra.neofrogmi.ShelfSteps.destination;
import static com.evnetra.neofrogmi.ShelfSteps.searchProducts;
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
import android.content.Intent;
import com.evnetra.neofrogmi.v2.ui.activities.ShelfExecutor;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import server.BackendServer;

/** Shelf manager: a scheduled task with a form opens, through ExecutorLegacyHelper, in the ShelfExecutor; one without a form is done from its row. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ScheduledTaskTest {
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
  public void aScheduledTaskOpensInTheShelfExecutor() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    searchProducts(shelf, "Tienda Centro", "Leche");
    tap(shelf, "Leche Entera 1L");
    tap(shelf, "Reponer Leche Entera 1L");
    // its form (the task's activity) is fetched first, then the executor opens on the task's execution
    Intent executor = waitForStart(shelf);
    assertEquals(ShelfExecutor.class.getName(), executor.getComponent().getClassName());
  }

  @Test
  public void aFormlessScheduledTaskIsDoneAndShowsAmongTheExecutedOnes() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    searchProducts(shelf, "Tienda Providencia", "Yogur");
    tap(shelf, "Yogur 125g");
    tap(shelf, "Revisar fecha de vencimiento Yogur 125g");
    // while it is sent its row shows its progress: the main thread runs on meanwhile, as a device's does
    for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) shadowOf(Looper.getMainLooper()).idle();
    // it has no form: it is sent (POST manual_tasks/event) and the app says so
    String executed = shelf.getString(R.string.executed_correctly);
    waitFor(() -> executed.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    tapView(shelf.findViewById(R.id.executed_tasks));
    waitForText(shelf, "Revisar fecha de vencimiento Yogur 125g");
  }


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
