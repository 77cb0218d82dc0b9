/*
 * Two task-management tests run against a local backend on a tall screen. The first uses
 * ShelfSteps to open the shelf and search a store's products. It taps a product, then its
 * read-only task, and expects ExecutionPreviewView. Continuing from the preview must open
 * TaskManagementExternalDataViewer with the price data. The second closes the task home fully,
 * then commits an empty Realm transaction. It checks that the closed screen's adapter is not told
 * to redraw. The helper tap finds a text and taps its nearest clickable ancestor.
 */
package com.evnetra.neofrogmi.views.task_management;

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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.content.Intent;
import com.caldato.shelf.R;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.views.ExecutionPreviewView;
import com.evnetra.neofrogmi.views.HomeTaskManagementView;
import io.realm.Realm;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;

/** Task management: a read-only shelf task is previewed, then its external data shows in TaskManagementExternalDataViewer; the closed task home stops following its Realm. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ExternalDataTest {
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
  public void aReadOnlyTaskIsPreviewedThenItsExternalDataShows() throws Exception {
    // ShelfSteps opens the shelf screen under the given label, and searchProducts filters it by
    // store and product text.
    Activity shelf = openShelf("Shelf manager");
    searchProducts(shelf, "Tienda Centro", "Arroz");
    tap(shelf, "Arroz Grado 1 1kg");
    // Tapping the task row, not the product row, is what starts the preview.
    tap(shelf, "Revisar precio Arroz Grado 1 1kg");
    // a read-only information task is previewed; going on shows its external data
    Intent preview = waitForStart(shelf);
    assertEquals(ExecutionPreviewView.class.getName(), preview.getComponent().getClassName());
    Activity previewView = AppDriver.open(preview);
    // R here is imported from another package, so the app's own ids are fully qualified.
    tapView(previewView.findViewById(com.evnetra.neofrogmi.R.id.continue_button));
    // The preview's continue tap must start the external-data viewer, which is then opened and
    // checked.
    Intent viewer = waitForStart(previewView);
    assertEquals(TaskManagementExternalDataViewer.class.getName(), viewer.getComponent().getClassName());
    Activity data = AppDriver.open(viewer);
    waitForText(data, "Precio lista");
    // Both the field label and its formatted value must appear on the viewer.
    waitForText(data, "$1.290");
  }

  @Test
  public void theClosedTaskHomeNoLongerFollowsItsRealm() throws Exception {
    // The task home is built after a full login to home.
    AppDriver.logInToHome("ana", "ana-1234");
    ActivityController<HomeTaskManagementView> home = Robolectric.buildActivity(HomeTaskManagementView.class).setup();
    // The adapter is taken before the screen is destroyed, so it can still be watched afterward.
    RecyclerView.Adapter<?> tasks = ((RecyclerView) home.get().findViewById(com.evnetra.neofrogmi.R.id.recyclerView)).getAdapter();
    home.pause().stop().destroy();
    // A one-element array lets the anonymous observer record a call that the test reads later.
    boolean[] redrawn = {false};
    tasks.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        redrawn[0] = true;
      }
    });
    // a write after the screen closed no longer reaches its task list
    Realm realm = Realm.getInstance(RealmConfigs.Companion.getSuperRealmUserConfig());
    // An empty transaction still commits, which is enough to send change notifications to anything
    // still listening on that Realm.
    realm.executeTransaction(r -> {});
    realm.close();
    // Any notification is delivered by this point, so a false flag means the destroyed screen's
    // list was not redrawn.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(redrawn[0]);
  }

  private static void tap(Activity activity, String text) {
    // waitShowing polls the first supplier and is also given a rendering of the screen's view tree
    // from AppDriver.tree.
    View row = waitShowing(() -> {
      ArrayList<View> found = new ArrayList<>();
      activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        // From each match, this walks up parents, itself included, and returns the first view with
        // a click listener. The walk stops where a parent is no longer a View, so a match with no
        // clickable ancestor is skipped rather than failing.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
          if (((View) v).hasOnClickListeners()) return (View) v;
        }
      }
      return null;
    }, () -> tree(activity.getWindow().getDecorView(), ""));
    tapView(row);
  }
}
