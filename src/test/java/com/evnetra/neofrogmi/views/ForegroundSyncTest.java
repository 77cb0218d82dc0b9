/*
 * Checks that an execution confirmed while the device reports no network is not uploaded, and that
 * once the network is back, returning to home sends it. Uploads are observed as .zip files under a
 * TemporaryFolder that is handed to the backend through the s3.root property. Setup runs in a
 * fixed order: the property, then the host setup, then the app, then the backend, so the server
 * starts already pointing at this test's folder.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import server.BackendServer;

/** The foreground sync round HomeView starts (ExecutionCheckerHelper): an upload queued while offline goes out. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundSyncTest {
  /**
   * JUnit creates a fresh folder for each test and deletes it afterwards, so a zip left by an
   * earlier run cannot satisfy the check.
   */
  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    System.setProperty("s3.root", s3.getRoot().getPath());
    com.evnetra.neofrogmi.AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /**
   * Walks the neocaldato-executions folder recursively and returns the first .zip path found, or
   * null when there is none.
   */
  private Path uploadedZip() {
    // The try-with-resources closes the walk's stream, which holds directory handles open;
    // Files.walk throws when the folder does not exist yet, and that case also ends in null.
    try (java.util.stream.Stream<Path> files = Files.walk(new File(s3.getRoot(), "neocaldato-executions").toPath())) {
      return files.filter(p -> p.toString().endsWith(".zip")).findFirst().orElse(null);
    } catch (Exception none) {
      return null;
    }
  }

  @Test
  public void anUploadQueuedOfflineGoesOutWhenHomeOpens() throws Exception {
    Activity execution = SummaryUploadTest.answerStoreBeatActivity("Leche");
    Activity summary = AppDriver.open(waitForStart(execution));
    waitForText(summary, "You have finished");

    // the device loses its network; the confirmed execution's upload stays queued
    ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // The current network info is kept so it can be restored exactly later.
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    // The replacement is a Wi-Fi entry, subtype 0, marked available but in state DISCONNECTED.
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    // Confirming now, while offline, queues the upload instead of sending it.
    AppDriver.tapView(summary.findViewById(R.id.button));
    Activity finished = AppDriver.open(waitForStart(summary));
    waitForText(finished, "Finished ·");
    // Each waitFor call sleeps 500 ms and returns a non-null "", so it returns after one pass; the
    // three passes give background work about 1.5 s in which no upload may appear.
    for (int i = 0; i < 3; i++) waitFor(() -> { try { Thread.sleep(500); } catch (InterruptedException e) { throw new IllegalStateException(e); } return ""; });
    assertEquals(null, uploadedZip());

    // back online, the user goes back home: its sync round sends the queued upload
    shadowOf(connectivity).setActiveNetworkInfo(online);
    // Leaving the finished screen must start HomeView, whose opening runs the sync round.
    finished.onBackPressed();
    Intent home = waitForStart(finished);
    assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
    AppDriver.open(home);
    // Polls uploadedZip until it returns a path, since null means nothing has arrived yet.
    Path zip = waitFor(this::uploadedZip);
    assertFalse(zip.toString(), zip.toString().isEmpty());
  }
}
