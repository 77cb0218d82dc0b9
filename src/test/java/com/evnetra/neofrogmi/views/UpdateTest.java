/*
 * Checks the update prompt under Robolectric. Each test writes an android_version entry into a
 * temporary Remote Config file, logs in, and waits for home to start UpdateCaldatoView. A "normal"
 * priority shows the remind-later button, which leads back to HomeView. A "high" priority hides
 * that button, and its "Update" button starts an intent whose data is the store listing URI.
 */
package com.evnetra.neofrogmi.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * A newer version in Remote Config's android_version: home opens the update screen, which says so, whose "Update" opens the
 * store listing, with "remind later" unless the priority is high.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
  /**
   * Created empty in set-up and filled by publishVersion, which each test calls before logging in.
   */
  private File published;

  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
    published = File.createTempFile("remote-config", ".json");
    // The property points at the file while it is still empty; the content only has to be there by
    // the time of login.
    System.setProperty("remoteconfig.values", published.getPath());
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("remoteconfig.values");
    // TemporaryFolder is not used here, so the file is deleted explicitly.
    published.delete();
  }

  private void publishVersion(String version, String priority) throws Exception {
    // For example, publishVersion("1.38.0", "high") writes {"android_version": {"version":
    // "1.38.0", "priority": "high", "availableUpdate": true}}; the values are inserted unescaped,
    // so they must hold no quote or backslash.
    Files.write(published.toPath(), ("{\"android_version\": {\"version\": \"" + version + "\", \"priority\": \"" + priority
        + "\", \"availableUpdate\": true}}").getBytes(StandardCharsets.UTF_8));
  }

  /** The next screen the activity starts that is of the given class. */
  private static Intent waitForStartOf(Activity activity, Class<?> type) {
    return AppDriver.waitFor(() -> {
      // Each poll drains the started intents; getNextStartedActivity consumes them, so any of
      // another class are dropped for good.
      for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
        // Implicit intents have no component and are skipped by this check.
        if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
      }
      // Null keeps waitFor polling until a matching start arrives.
      return null;
    });
  }

  @Test
  public void aNewerVersionOpensTheUpdateScreenWhoseRemindLaterLeadsHome() throws Exception {
    publishVersion("1.37.0", "normal");
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    Activity update = AppDriver.open(waitForStartOf(home, UpdateCaldatoView.class));
    View remindLater = update.findViewById(R.id.remember_me_later_button);
    assertEquals(View.VISIBLE, remindLater.getVisibility());
    String shown = AppDriver.texts(update.getWindow().getDecorView());
    assertTrue(shown, shown.contains(update.getString(R.string.new_version_available)));
    // The button is found by its localized text, the same string the app shows.
    AppDriver.tap(update, update.getString(R.string.remind_me_later));
    waitForStartOf(update, HomeView.class);
  }

  @Test
  public void aHighPriorityVersionOffersNoRemindLater() throws Exception {
    publishVersion("1.38.0", "high");
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    Activity update = AppDriver.open(waitForStartOf(home, UpdateCaldatoView.class));
    assertEquals(View.GONE, update.findViewById(R.id.remember_me_later_button).getVisibility());
    Button updateButton = update.findViewById(R.id.update_caldato_button);
    assertEquals(update.getString(R.string.update), updateButton.getText().toString());
    AppDriver.tapView(updateButton);
    // The update button starts an intent whose data string is the app's store listing.
    assertEquals("market://details?id=com.evnetra.neofrogmi", AppDriver.waitForStart(update).getDataString());
  }
}
