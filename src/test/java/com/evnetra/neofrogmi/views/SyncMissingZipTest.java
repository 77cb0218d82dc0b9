/*
 * Reproduces an execution whose ZIP is deleted on the device before upload. Ana confirms her
 * summary while the network reports disconnected, so the upload stays queued. The test deletes the
 * ZIP and restores the network, then broadcasts execute_for_resource straight to SyncDataReceiver.
 * It waits for a ZIP with the same name to reappear, and after executeCloudOperations it reads the
 * uploaded copy from the temporary bucket folder.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.ActivityTreeManager;
import com.evnetra.neofrogmi.v2.components.SyncDataReceiver;
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import server.BackendServer;

/**
 * The sync hub's upload actions for one execution whose ZIP was lost on the device before it went out:
 * execute_for_resource runs its queued upload, which finds no ZIP and asks missing_zip_file_for_resource to make it
 * again from the stored answers; execute_cloud_operations then sends it to the executions bucket folder.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncMissingZipTest {
  /**
   * The activity tree id is used both to find the local data folder and to build the bucket path.
   */
  private static final String ACTIVITY = "5035d155-0494-421a-8bd8-dd79f850c7a1";
  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    System.setProperty("s3.root", s3.getRoot().getPath());
    AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /**
   * Returns the first ZIP in the activity's data folder, or null when the folder is missing
   * (listFiles gives null) or holds none, so it can be polled.
   */
  private static File localZip() {
    File[] zips = new File(ActivityTreeManager.Companion.getNeoCaldatoDataActivityPath(ACTIVITY)).listFiles((dir, name) -> name.endsWith(".zip"));
    return zips == null || zips.length == 0 ? null : zips[0];
  }

  @Test
  public void aLostZipIsMadeAgainAndGoesOut() throws Exception {
    Activity execution = SummaryUploadTest.answerStoreBeatActivity("Fideos");
    Activity summary = AppDriver.open(waitForStart(execution));
    waitForText(summary, "You have finished");

    // confirmed offline: the upload stays queued; then the ZIP is lost
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The live network info is saved so it can be restored after the offline confirmation.
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    // A disconnected Wi-Fi NetworkInfo makes the device look offline when the summary's button is
    // tapped.
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    AppDriver.tapView(summary.findViewById(R.id.button));
    waitForText(AppDriver.open(waitForStart(summary)), "Finished ·");
    // The ZIP is named after the execution, so stripping ".zip" yields the execution UUID used in
    // the broadcast and bucket path.
    File zip = waitFor(SyncMissingZipTest::localZip);
    String executionUuid = zip.getName().replace(".zip", "");
    // Asserting the delete proves the ZIP is really gone, so a ZIP found later must have been made
    // again.
    assertTrue(zip.delete());
    // The connection comes back before the broadcast, so the queued work can run.
    shadowOf(connectivity).setActiveNetworkInfo(online);

    // execute_for_resource, as BroadcastHelper addresses it: the upload finds no ZIP, which is made again
    app.sendBroadcast(new Intent(BroadcastHelper.executeForResourceAction)
        .setComponent(new ComponentName(app, SyncDataReceiver.class)).putExtra("extra.resource_id", executionUuid));
    File again = waitFor(SyncMissingZipTest::localZip);
    // The rebuilt ZIP must carry the same execution UUID as the lost one.
    assertEquals(executionUuid + ".zip", again.getName());

    // execute_cloud_operations sends it
    new BroadcastHelper(app).executeCloudOperations(executionUuid);
    // Uploaded layout: executions bucket, company folder, activity_<tree id>, then
    // <uuid>/<uuid>.zip.
    File uploaded = new File(s3.getRoot(), "neocaldato-executions/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/activity_" + ACTIVITY
        + "/" + executionUuid + "/" + executionUuid + ".zip");
    waitFor(() -> uploaded.isFile() ? true : null);
    try (ZipFile file = new ZipFile(uploaded)) {
      String json = new String(file.getInputStream(file.entries().nextElement()).readAllBytes(), StandardCharsets.UTF_8);
      // "Fideos" in the JSON shows the ZIP was rebuilt from the stored answer.
      assertTrue(json, json.contains("Fideos"));
    }
  }
}
