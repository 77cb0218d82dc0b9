/*
 * Drives support pushes for one execution through the app's messaging service and checks their
 * effects on the temporary bucket folder and on the execution's stored statuses. startExecution
 * walks the UI to create an unfinished execution and returns its uuid. statuses reads that
 * execution's three status fields from a fresh Realm for each check. The setup points s3.root at
 * the per-test folder before the app and BackendServer start, and each test logs in before it
 * delivers pushes.
 */
package com.evnetra.neofrogmi.v2.base.services;

import static com.evnetra.neofrogmi.AppDriver.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.v2.base.services.PushSteps.deliver;
import static com.evnetra.neofrogmi.v2.base.services.PushSteps.files;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import io.realm.Realm;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** Support pushes about one execution: pull-execution sends the user's databases to the bucket; change-status-execution resets its statuses. */
// the pull of a missing execution goes last: the app's singletons (its session, its stores) outlive a test in this JVM
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PushExecutionTest {
  /**
   * A new folder is created for each test, so the missing-execution test starts from zero files
   * whatever the earlier test uploaded.
   */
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

  /** Ana starts the Store Beat activity in her store and leaves it unfinished: the uuid of that execution. */
  private static String startExecution() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores, "Tienda Providencia");
    Activity activities = AppDriver.open(waitForStart(stores));
    tap(activities, "Revisión de góndola");
    AlertDialog sameStore = waitFor(ShadowAlertDialog::getLatestAlertDialog);
    // Accepts the dialog shown after choosing the activity; the execution uuid is read from
    // CurrentSession only after the next screen is opened.
    AppDriver.tapView(sameStore.getButton(DialogInterface.BUTTON_POSITIVE));
    AppDriver.open(waitForStart(activities));
    return CurrentSession.Companion.instance().getExecution().getExecution_uuid();
  }

  private static int[] statuses(String executionUuid) {
    Realm realm = Realm.getInstance(RealmConfigs.Companion.getSuperRealmUserConfig());
    try {
      // Brings this instance up to date with commits made on other threads, such as those of the
      // push handling.
      realm.refresh();
      ActivityTreeModel execution = realm.where(ActivityTreeModel.class).equalTo("execution_uuid", executionUuid).findFirst();
      return new int[] {execution.getStatus(), execution.getUpload_status(), execution.getConfirmation_status()};
    } finally {
      realm.close();
    }
  }

  @Test
  public void supportPullsAnExecutionAndResetsItsStatuses() throws Exception {
    String executionUuid = startExecution();

    // pull-execution: both databases reach the user's folder of the user-data bucket
    deliver("{\"type\": \"pull-execution\", \"execution_uuid\": \"" + executionUuid + "\"}");
    File folder = new File(s3.getRoot(), "neocaldato-user-data/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/user_25e03fb1-a756-4598-9883-809c8479cd06");
    List<String> sent = waitFor(() -> {
      List<String> names = files(folder).stream().map(p -> p.getFileName().toString()).collect(Collectors.toList());
      // Returns the names only once enc_default.realm is there and exactly two .realm files exist,
      // so waitFor keeps polling until then.
      return names.contains("enc_default.realm") && names.stream().filter(n -> n.endsWith(".realm")).count() == 2 ? names : null;
    });
    // This equals 2 only if no other file landed beside the two databases; a third file of any
    // kind makes the size 3, and the message lists it.
    assertEquals(sent.toString(), 2, sent.size());

    // change-status-execution: statuses out of range fall back to finished, not uploaded, confirmation kept
    assertEquals(ActivityTreeModel.STATUS_WORKING, statuses(executionUuid)[0]);
    // Kept from before the reset, since the out-of-range confirmation in the next push must leave
    // it unchanged.
    int confirmation = statuses(executionUuid)[2];
    deliver("{\"type\": \"change-status-execution\", \"execution_uuid\": \"" + executionUuid + "\","
        + " \"status\": 7, \"upload\": -1, \"confirmation\": 4, \"event_status\": 3}");
    // Polls until the status reads STATUS_FINISHED, then reads all three fields together for the
    // checks below.
    int[] reset = waitFor(() -> statuses(executionUuid)[0] == ActivityTreeModel.STATUS_FINISHED ? statuses(executionUuid) : null);
    assertEquals(ActivityTreeModel.UPLOAD_NONE, reset[1]);
    assertEquals(confirmation, reset[2]);

    // in range, each value is taken as sent
    deliver("{\"type\": \"change-status-execution\", \"execution_uuid\": \"" + executionUuid + "\","
        + " \"status\": 1, \"upload\": 2, \"confirmation\": 3, \"event_status\": 0}");
    // Read once without polling, so these checks need the second change to be visible as soon as
    // deliver returns.
    int[] set = statuses(executionUuid);
    assertEquals(ActivityTreeModel.STATUS_WORKING, set[0]);
    assertEquals(ActivityTreeModel.UPLOAD_DONE, set[1]);
    assertEquals(ActivityTreeModel.CONFIRMATION_DONE, set[2]);
  }

  @Test
  public void thePullOfAnExecutionThatIsNotOnTheDeviceSendsNothing() throws Exception {
    AppDriver.logInToHome("ana", "ana-1234");
    deliver("{\"type\": \"pull-execution\", \"execution_uuid\": \"0b7f3c52-9d1e-4a6b-8c2d-5e4f3a2b1c0d\"}");
    File folder = new File(s3.getRoot(), "neocaldato-user-data/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/user_25e03fb1-a756-4598-9883-809c8479cd06");
    // files returns an empty list while the folder does not exist, so zero holds whether or not
    // the folder was ever created.
    assertEquals(0, files(folder).size());
  }
}
