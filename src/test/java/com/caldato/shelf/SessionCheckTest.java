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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evnetra.neofrogmi.views.login.LoginView;
import server.BackendServer;

/** Shelf manager: with shelf_v3_vm_session_check on, a closed session (the backend restarted) sends the user to the login. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class SessionCheckTest {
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
  public void aClosedSessionSendsTheUserToTheLogin() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    turnOn("shelf_v3_vm_session_check");
    BackendServer.stop();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
    tap(shelf, "Tienda Centro");
    assertEquals(LoginView.class.getName(), waitForStart(shelf).getComponent().getClassName());
  }


  /** The remote config turns the session check on, as the console would. */
  private static void turnOn(String flag) {
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    java.util.Map<String, Object> values = new java.util.HashMap<>();
    config.getAll().forEach((key, value) -> values.put(key, value.asString()));
    values.put(flag, true);
    config.setDefaultsAsync(values);
  }
}
