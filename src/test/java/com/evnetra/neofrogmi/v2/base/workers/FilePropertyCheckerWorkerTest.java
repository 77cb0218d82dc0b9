package com.evnetra.neofrogmi.v2.base.workers;

import static com.evnetra.neofrogmi.AppDriver.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.HomeView;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import server.BackendServer;

/** The Store Beat home starts FilePropertyCheckerWorker, which queues the download of a drawing's missing background image. */
@RunWith(RobolectricTestRunner.class)
public class FilePropertyCheckerWorkerTest {
  private static final byte[] PLAN = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 'p', 'l', 'a', 'n', 'o'};

  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    System.setProperty("s3.root", s3.getRoot().getPath());
    // the drawing's background in the images bucket, as the activity's draw_filename names it
    File inBucket = new File(s3.getRoot(), "neocaldato-images/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/drawings/plano_loja_paulista.png");
    inBucket.getParentFile().mkdirs();
    Files.write(inBucket.toPath(), PLAN);
    Application app = RuntimeEnvironment.getApplication();
    // the host runs the app in its default process, named after its package
    app.getApplicationInfo().processName = app.getPackageName();
    ShadowApplication.setProcessName(app.getPackageName());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  private int storeVisits;

  /** Opens the Store Beat home of the store, as a user who comes to it; waits until the check it starts has run. */
  private void visitStore(Intent storeHome) throws Exception {
    waitForText(AppDriver.open(storeHome), "Plano de sala");
    int visits = ++storeVisits;
    waitFor(() -> {
      try {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(FilePropertyCheckerWorker.class.getName())
            .get().stream().filter(work -> work.getState() == WorkInfo.State.SUCCEEDED).count() >= visits ? "" : null;
      } catch (Exception notYet) {
        return null;
      }
    });
  }

  /** Visits the store, then goes back home, whose sync round runs the queued transfers; waits for the drawing's image on the device. */
  private void visitStoreAndGoHome(Intent storeHome, File local) throws Exception {
    visitStore(storeHome);
    Robolectric.buildActivity(HomeView.class).setup();
    waitFor(() -> local.exists() ? "" : null);
  }

  @Test
  public void theMissingDrawingImageIsDownloadedAgain() throws Exception {
    Activity home = AppDriver.logInToHome("carla", "carla-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores, "Loja Paulista");
    Intent storeHome = waitForStart(stores);
    visitStore(storeHome); // the tree is saved on this first visit

    File local = new File(RuntimeEnvironment.getApplication().getFilesDir(),
        "neocaldato/c3f1a8e2-5b7d-4e9a-9d21-7a4f0b6e2c58/s3_images/plano_loja_paulista.png");
    visitStoreAndGoHome(storeHome, local);
    assertArrayEquals(PLAN, Files.readAllBytes(local.toPath()));

    // the local copy is lost; the next visit queues it again
    local.delete();
    visitStoreAndGoHome(storeHome, local);
    assertArrayEquals(PLAN, Files.readAllBytes(local.toPath()));
  }
}
