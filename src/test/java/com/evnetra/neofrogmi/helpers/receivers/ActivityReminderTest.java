/*
 * Follows the reminder path from start to finish. A Remote Config file is written into a temporary
 * folder and named by a system property, and only then do the app and backend start. The logged-in
 * user opens a store's activities, and the alarm and notification that result are read and fired
 * through Robolectric's shadows. Teardown clears the property, so later tests in the same JVM
 * don't start with reminders on.
 */
package com.evnetra.neofrogmi.helpers.receivers;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.HomeView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import server.BackendServer;

/** With reminders on in Remote Config, an activity's VALARM sets an alarm; when it fires, AlarmReceiver's notification opens the home. */
@RunWith(RobolectricTestRunner.class)
public class ActivityReminderTest {
  /**
   * JUnit deletes this folder, with the config file in it, after each test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    File published = folder.newFile("remote-config.json");
    Files.write(published.toPath(), "{\"storebeat_reminder\": true}".getBytes(StandardCharsets.UTF_8));
    System.setProperty("remoteconfig.values", published.getPath());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    System.clearProperty("remoteconfig.values");
    BackendServer.stop();
  }

  @Test
  public void theActivityReminderShowsAndOpensHome() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    waitForText(stores, "Tienda Providencia");
    ArrayList<View> found = new ArrayList<>();
    stores.getWindow().getDecorView().findViewsWithText(found, "Tienda Providencia", View.FIND_VIEWS_WITH_TEXT);
    // This takes the first matching view. The loop below then climbs to the nearest ancestor with
    // a click listener, which must exist for the cast to hold.
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    AppDriver.tapView(row);
    // The stores screen starts the activities screen: waitForStart yields the started intent and
    // open builds that activity.
    Activity activities = AppDriver.open(waitForStart(stores));
    waitForText(activities, "Revisión de góndola");

    // the alarm the activity's periods set; the host fires it when due
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric's alarm manager records alarms instead of firing them, so the test reads the
    // next one and fires it itself.
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm alarm = waitFor(alarms::getNextScheduledAlarm);
    // RTC means the alarm is set against wall-clock time and does not wake the device.
    assertEquals(AlarmManager.RTC, alarm.getType());
    // Sending the alarm's PendingIntent delivers the broadcast the receiver would get when the
    // alarm comes due.
    alarm.operation.send();

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The notification is picked by its title, which is the activity's name, so other
    // notifications posted in the meantime don't affect the match.
    Notification reminder = waitFor(() -> shadowOf(manager).getAllNotifications().stream()
        .filter(n -> "Revisión de góndola".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))).findFirst().orElse(null));
    // Only the fixed start of the text is checked, because the time that follows depends on the
    // activity's periods.
    assertTrue(String.valueOf(reminder.extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith("Will be available at"));
    // The saved intent inside the content PendingIntent names the activity a tap would start.
    assertEquals(HomeView.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
  }
}
