/*
 * Sends two SyncDataReceiver actions after logging in and picking a store, then waits for the
 * notification each one posts. The first is a rejection naming the picked store, and the second is
 * a finished execution showing its store index. notification scans posted notifications by text
 * and returns null until one matches, so waitFor keeps polling.
 */
package com.evnetra.neofrogmi.v2.components;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import server.BackendServer;

/** The sync hub: actions broadcast to SyncDataReceiver as BroadcastHelper sends them do their work. */
@RunWith(RobolectricTestRunner.class)
public class SyncDataReceiverTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** The text of the posted notification whose title or text holds the given text, or null. */
  private static String notification(String text) {
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    for (Notification posted : shadowOf(manager).getAllNotifications()) {
      // Title and text are joined with a newline, so a match in either field counts; a missing
      // field is concatenated as the word null.
      String shown = posted.extras.getCharSequence(Notification.EXTRA_TITLE) + "\n" + posted.extras.getCharSequence(Notification.EXTRA_TEXT);
      if (shown.contains(text)) return shown;
    }
    return null;
  }

  @Test
  public void statusesAndFinishedExecutionsReachTheUser() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    // Waits until the store list shows the row before searching the view tree for it.
    waitForText(stores, "Tienda Centro");
    ArrayList<View> found = new ArrayList<>();
    stores.getWindow().getDecorView().findViewsWithText(found, "Tienda Centro", View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    AppDriver.tapView(row); // the picked store is kept, waiting for its review
    // Waits for the screen the tap starts before the broadcasts are sent.
    waitForStart(stores);
    Application app = RuntimeEnvironment.getApplication();

    // update_local_statuses: GET A/synchronize for the stores not yet active; the stand-in rejected Tienda Centro
    Intent statuses = new Intent(BroadcastHelper.updateLocalStatuses).setComponent(new ComponentName(app, SyncDataReceiver.class));
    app.sendBroadcast(statuses);
    String rejected = waitFor(() -> notification("Tienda Centro"));
    // The text is the failure message, so a mismatch shows what was posted.
    assertTrue(rejected, rejected.contains("rejected"));

    // finish_execution: the analysed execution's notification with its store index
    new BroadcastHelper(app).updateExecutionToProcessed("{\"activity_name\": \"Revisión de góndola\", \"store_name\": \"Tienda Providencia\","
        + " \"uri\": \"\", \"execution_uuid\": \"75b40371-acee-4c5b-bd67-f12e04d0b2e3\", \"store_index\": \"87\"}");
    // Found by activity name, then checked for the store_index value 87 sent in the payload.
    String finished = waitFor(() -> notification("Revisión de góndola"));
    assertTrue(finished, finished.contains("87"));
  }
}
