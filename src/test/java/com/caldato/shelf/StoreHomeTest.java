package com.caldato.shelf;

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

/** Shelf manager: a tapped store opens its home, with the tasks still to do and its name. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class StoreHomeTest {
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
  public void aTappedStoreOpensItsHomeWithTheTasksLeft() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    tap(shelf, "Tienda Centro");
    waitFor(() -> destination(shelf) == R.id.storeHomeFragment ? true : null);
    // three sku tasks in force today at Tienda Centro, none done today
    waitFor(() -> "3".contentEquals(((TextView) shelf.findViewById(R.id.task_counter_number)).getText()) ? true : null);
    waitForText(shelf, "Tienda Centro");
  }
}
