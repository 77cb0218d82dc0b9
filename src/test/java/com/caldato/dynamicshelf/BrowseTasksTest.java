package com.caldato.dynamicshelf;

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
import server.BackendServer;

/** Task management (dynamicshelf): a store, a place, a category of it, then a product opens its tasks; the store's general-task button its general task. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class BrowseTasksTest {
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
  public void aStoreThenAPlaceThenACategoryThenAProductShowsItsTasks() throws Exception {
    Activity shelf = openShelf("Task management");
    tap(shelf, "Tienda Centro");
    tap(shelf, "Abarrotes");
    waitFor(() -> destination(shelf) == R.id.categoriesAndTagsFragment ? true : null);
    tap(shelf, "Granos");
    waitFor(() -> destination(shelf) == R.id.itemsFragment ? true : null);
    tap(shelf, "Arroz Grado 1 1kg");
    waitFor(() -> destination(shelf) == R.id.taskFragment ? true : null);
    waitForText(shelf, "Revisar precio Arroz Grado 1 1kg");
  }

  @Test
  public void theStoresGeneralTaskButtonOpensItsOneGeneralTask() throws Exception {
    Activity shelf = openShelf("Task management");
    tap(shelf, "Tienda Centro");
    // Tienda Centro has one general task (Limpieza de góndolas), which the button counts once the places load: it opens it in the executor
    waitFor(() -> "1".contentEquals(((TextView) shelf.findViewById(R.id.generalTaskCounter)).getText()) ? true : null);
    tap(shelf, "General task");
    android.content.Intent executor = waitForStart(shelf);
    assertEquals(com.evnetra.neofrogmi.v2.ui.activities.ShelfExecutor.class.getName(), executor.getComponent().getClassName());
    assertEquals("task_general", executor.getStringExtra("bundleKeyActivityType"));
  }
}
