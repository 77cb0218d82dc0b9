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
import com.evnetra.neofrogmi.views.HomeView;
import server.BackendServer;

/** Shelf manager: up on the shelf home, at the task root, opens the app's home. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class UpToHomeTest {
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
  public void upAtTheTaskRootGoesHome() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    // upButton picks the toolbar's last ImageButton child, and tapView waits until that button is
    // shown, has a size and has an image before it clicks.
    AppDriver.tapView(AppDriver.upButton(shelf.findViewById(R.id.toolbar)));
    // waitForStart polls the shelf screen's started intents until one arrives; only the started
    // component's class name is compared.
    assertEquals(HomeView.class.getName(), waitForStart(shelf).getComponent().getClassName());
  }
}
