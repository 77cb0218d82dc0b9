/*
 * Delivers each push type to the messaging service after logging in and checks its effect. The
 * effect is a posted notification whose tap intent opens the expected screen, database files
 * landing in the temporary bucket, or an activity body stored in the user Realm. notification
 * looks up a posted notification by title and returns null until it exists, which waitFor treats
 * as not yet done. realmFiles counts the .realm files under a bucket folder. The steps run in
 * order within one test, and the database counts of the second pull depend on the first pull
 * having finished.
 */
package com.evnetra.neofrogmi.v2.base.services;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.v2.base.services.PushSteps.deliver;
import static com.evnetra.neofrogmi.v2.base.services.PushSteps.files;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.views.HomeView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** Push messages delivered to CaldatoFCMIDListenerService: each type shows its notification or does its work. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    System.setProperty("s3.root", s3.getRoot().getPath());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  private static long realmFiles(File bucket) {
    return files(bucket).stream().filter(p -> p.toString().endsWith(".realm")).count();
  }

  /**
   * Compares each posted notification's title with contentEquals, since the extras hold a
   * CharSequence rather than a String; the first match wins.
   */
  private static Notification notification(String title) {
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    for (Notification posted : shadowOf(manager).getAllNotifications()) {
      if (title.contentEquals(posted.extras.getCharSequence(Notification.EXTRA_TITLE))) return posted;
    }
    return null;
  }

  @Test
  public void aCommunicationPushAndASupportPullReachTheUserAndTheBucket() throws Exception {
    AppDriver.logInToHome("ana", "ana-1234");

    deliver("{\"type\": \"notify-communication\", \"title\": \"Nuevo comunicado\", \"body\": \"Revisa la campaña de verano\","
        + " \"communication_uuid\": \"aacffe09-9d8d-468d-9529-1fb1f503add9\"}");
    Notification shown = waitFor(() -> notification("Nuevo comunicado"));
    // The intent that the notification's PendingIntent would fire when tapped.
    Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals("com.caldato.communications.ui.CommunicationsActivity", tapped.getComponent().getClassName());
    assertEquals("aacffe09-9d8d-468d-9529-1fb1f503add9", tapped.getStringExtra("communication_uuid"));

    // each module's push: its notification's tap opens that module's screen
    String[][] pushes = {
        {"{\"type\": \"notify-ticket-manager\", \"title\": \"Ticket TCK-2051\", \"body\": \"Asignado\", \"ticket_id\": \"2051\","
            + " \"ticket_uuid\": \"2e40449a-3897-47f7-977a-3839cedfed9b\"}", "Ticket TCK-2051", "com.evnetra.neofrogmi.views.ticketmanager.TicketManagerDetails"},
        {"{\"type\": \"notify-ticket-manager\", \"title\": \"Tickets nuevos\", \"body\": \"Revisa\","
            + " \"ticket_definition_uuid\": \"a3fe7346-66dc-4068-bb0d-058f333a12f9\"}", "Tickets nuevos", "com.evnetra.neofrogmi.views.HomeTicketManagerView2"},
        {"{\"type\": \"notify-ticket-workflow\", \"title\": \"Incidencia\", \"body\": \"Nueva tarea\", \"ticket_id\": \"1042\","
            + " \"ticket_uuid\": \"fde5ac49-dcba-4cbb-bff6-35d8f3b6e1a5\"}", "Incidencia", "com.caldato.storework.ui.home.StoreWorkHomeView"},
        {"{\"type\": \"publish-task-management\", \"title\": \"Tarea de góndola\", \"body\": \"Publicada\","
            + " \"activity_uuid\": \"5035d155-0494-421a-8bd8-dd79f850c7a1\"}", "Tarea de góndola", "com.caldato.dynamicshelf.ShelfActivity"},
        {"{\"type\": \"notify-shelf-manager\", \"title\": \"Planograma\", \"body\": \"Actualizado\"}", "Planograma", "com.caldato.shelf.HomeShelf"},
    };
    // Each row holds the payload, the title to wait for and the screen class its tap must open.
    // The two ticket-manager rows differ only in their ids, one with ticket_id and ticket_uuid and
    // the other with ticket_definition_uuid, and they must open different screens.
    for (String[] push : pushes) {
      deliver(push[0]);
      Notification posted = waitFor(() -> notification(push[1]));
      // The title is the failure message, so a failing row names its push.
      assertEquals(push[1], push[2], shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    // pull-user-db: SendDatabaseToSupportWorker puts the user's databases in the user-data bucket
    deliver("{\"type\": \"pull-user-db\"}");
    File bucket = new File(s3.getRoot(), "neocaldato-user-data");
    // Takes the first .realm file anywhere under the bucket, or null while none exists.
    Path realm = waitFor(() -> files(bucket).stream().filter(p -> p.toString().endsWith(".realm")).findFirst().orElse(null));
    // The path is the message; a zero-size file would mean the database arrived empty.
    assertTrue(realm.toString(), Files.size(realm) > 0);

    // pull-user-db-without-data: SendDatabaseWithoutExtraDataToSupportWorker queues both databases for the same bucket
    waitFor(() -> realmFiles(bucket) >= 2 ? "" : null); // both databases of the first pull are in
    // The baseline is taken only after both files of the first pull are in. With a baseline of 1,
    // a late second file of the first pull plus one file of the new pull would reach 3 and pass
    // without the new pull sending both.
    long before = realmFiles(bucket);
    deliver("{\"type\": \"pull-user-db-without-data\"}");
    waitFor(() -> realmFiles(bucket) >= before + 2 ? "" : null);

    // publish-activity: its notification opens the home, and the published tree's body is downloaded (update_activity)
    deliver("{\"type\": \"publish-activity\", \"activity_uuid\": \"5035d155-0494-421a-8bd8-dd79f850c7a1\","
        + " \"activity_name\": \"Revisión de góndola\"}");
    Notification published = waitFor(() -> notification("Revisión de góndola"));
    assertEquals(HomeView.class.getName(), shadowOf(published.contentIntent).getSavedIntent().getComponent().getClassName());
    waitFor(() -> {
      // A fresh instance on each poll, closed in finally, sees the latest commits of the download.
      io.realm.Realm user = io.realm.Realm.getInstance(RealmConfigs.Companion.getRealmUserConfig());
      try {
        ActivityTreeModel tree = user.where(ActivityTreeModel.class).equalTo("uuid", "5035d155-0494-421a-8bd8-dd79f850c7a1").findFirst();
        // A non-empty screens list is what the poll takes as the downloaded body; the tree merely
        // existing is not enough.
        return tree != null && !tree.getScreens().isEmpty() ? "" : null;
      } finally {
        user.close();
      }
    });
  }
}
