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
import android.content.Intent;
import com.evnetra.neofrogmi.v2.ui.activities.ShelfExecutor;
import server.BackendServer;

/** Task management (dynamicshelf): a task with a form opens, through ExecutorLegacyHelper, in the ShelfExecutor. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ExecuteTaskTest {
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
  public void aTaskWithAFormOpensInTheShelfExecutor() throws Exception {
    Activity shelf = openShelf("Task management");
    tap(shelf, "Tienda Centro");
    tap(shelf, "Abarrotes");
    waitFor(() -> destination(shelf) == R.id.categoriesAndTagsFragment ? true : null);
    tap(shelf, "Aceites");
    tap(shelf, "Aceite Maravilla 1L");
    waitFor(() -> destination(shelf) == R.id.taskFragment ? true : null);
    tap(shelf, "Frentear Aceite Maravilla 1L");
    // its form (the task's activity) is fetched first, then the executor opens on the task's execution
    Intent executor = waitForStart(shelf);
    assertEquals(ShelfExecutor.class.getName(), executor.getComponent().getClassName());
  }
}
