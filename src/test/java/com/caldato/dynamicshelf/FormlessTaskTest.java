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
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** Task management (dynamicshelf): a formless task of a product is sent with POST manual_tasks/event. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class FormlessTaskTest {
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
  public void aFormlessTaskIsSentAndTheAppSaysSo() throws Exception {
    Activity shelf = openShelf("Task management");
    tap(shelf, "Tienda Providencia");
    tap(shelf, "Lácteos");
    waitFor(() -> destination(shelf) == R.id.categoriesAndTagsFragment ? true : null);
    tap(shelf, "Yogures");
    tap(shelf, "Yogur 125g");
    waitFor(() -> destination(shelf) == R.id.taskFragment ? true : null);
    tap(shelf, "Revisar fecha de vencimiento Yogur 125g");
    // the app says so only when the stand-in took the event (POST manual_tasks/event)
    String executed = shelf.getString(R.string.executed_correctly);
    waitFor(() -> executed.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
  }
}
