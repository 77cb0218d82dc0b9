package com.evnetra.neofrogmi.views.support;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.HomeView;
import com.evnetra.neofrogmi.views.SplashView;
import com.evnetra.neofrogmi.views.login.LoginView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;

/** Maintenance through Remote Config: on, home gives way to the maintenance notice; off again, the notice gives way to the login. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
  private File published;

  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
    published = File.createTempFile("remote-config", ".json");
    System.setProperty("remoteconfig.values", published.getPath());
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("remoteconfig.values");
    published.delete();
  }

  /** The next screen the activity starts that is of the given class (others it starts on the way are passed by). */
  private static Intent waitForStartOf(Activity activity, Class<?> type) {
    return waitFor(() -> {
      for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
        if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
      }
      return null;
    });
  }

  @Test
  public void maintenanceOnShowsItsMessagesAndOffAgainLeadsToTheLogin() throws Exception {
    Files.write(published.toPath(), ("{\"maintenance_mode\": true, \"maintenance_messages\": "
        + "{\"titles\": [\"We are updating Caldato, sorry\"], \"subtitles\": [\"Back at 08:00 on 24/12\"]}}").getBytes(StandardCharsets.UTF_8));
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    ActivityController<MaintenanceActivity> notice =
        Robolectric.buildActivity(MaintenanceActivity.class, waitForStartOf(home, MaintenanceActivity.class)).setup();
    String shown = waitForText(notice.get(), "We are updating Caldato");
    // a comma or a slash in a message stays in it
    assertEquals(shown, true, shown.contains("We are updating Caldato, sorry\n") && shown.contains("Back at 08:00 on 24/12\n"));

    // switched off: the next start of the app fetches it, and the notice, shown again, leads to the login
    Files.write(published.toPath(), "{\"maintenance_mode\": false}".getBytes(StandardCharsets.UTF_8));
    Activity splash = Robolectric.buildActivity(SplashView.class).setup().get();
    Robolectric.buildActivity(HomeView.class, waitForStartOf(splash, HomeView.class)).setup();
    notice.pause().resume();
    waitForStartOf(notice.get(), LoginView.class);
  }
}
