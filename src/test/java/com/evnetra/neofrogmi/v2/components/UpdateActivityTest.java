/*
 * Opens a store's activity list so both activities are stored, then blanks their stored names. It
 * then asks the sync hub to download their bodies and polls the user Realm until both names are
 * back. Only rows with an empty execution_uuid are changed and checked.
 */
package com.evnetra.neofrogmi.v2.components;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper;
import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** The sync hub's update_activity with activity ids, as BroadcastHelper sends it: each activity's body is downloaded and stored. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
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
  public void theBodiesOfBothActivitiesAreStoredAgain() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    AppDriver.tap(stores, "Tienda Providencia");
    Activity activities = AppDriver.open(waitForStart(stores));
    waitForText(activities, "Auditoría de sala");
    waitForText(activities, "Revisión de góndola");

    // the two stored activities are out of date (their names lost) until their bodies come again
    String[] trees = {"ed09224f-1d52-4931-88f5-86bc8a22c623", "5035d155-0494-421a-8bd8-dd79f850c7a1"};
    Realm user = Realm.getInstance(RealmConfigs.Companion.getRealmUserConfig());
    user.executeTransaction(realm -> realm.where(ActivityTreeModel.class).in("uuid", trees).equalTo("execution_uuid", "")
        .findAll().forEach(tree -> tree.setName("")));
    new BroadcastHelper(RuntimeEnvironment.getApplication()).downloadActivityBodies(trees);
    waitFor(() -> {
      // Brings the test thread's instance up to date with commits the download made since the last
      // poll.
      user.refresh();
      StringBuilder names = new StringBuilder();
      // Sorted by name, so the joined string is the same whatever order the rows are stored in.
      for (ActivityTreeModel tree : user.where(ActivityTreeModel.class).in("uuid", trees).equalTo("execution_uuid", "").sort("name").findAll()) {
        names.append(tree.getName()).append(';');
      }
      // If only one name is back, the blank one sorts first, giving ;Revisión de góndola; or
      // ;Auditoría de sala;, so null is returned and polling goes on.
      return names.toString().equals("Auditoría de sala;Revisión de góndola;") ? "" : null;
    });
    // Closed only after the poll, since the loop reuses this instance.
    user.close();
  }
}
