/*
 * Puts two cached files into a checklist cache folder, dated four and two days back, then logs in
 * so the home starts the worker. It waits until the older file is gone and then checks that the
 * newer one is still there.
 */
package com.evnetra.neofrogmi.v2.background.files;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.evnetra.neofrogmi.AppDriver;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** The home starts FileWorker, which deletes the cached checklist files older than three days and keeps the rest. */
@RunWith(RobolectricTestRunner.class)
public class FileWorkerTest {
  @Before
  public void startBackend() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.getApplicationInfo().processName = app.getPackageName(); // the host runs the app in its default process
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void homeClearsOldCachedChecklists() throws Exception {
    File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dynamicchecklist/ticket-2051");
    cache.mkdirs();
    File old = new File(cache, "old.json");
    File fresh = new File(cache, "fresh.json");
    Files.write(old.toPath(), "{}".getBytes());
    Files.write(fresh.toPath(), "{}".getBytes());
    // Four days is past the three-day limit and two days is within it, so one file falls on each
    // side.
    old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4));
    fresh.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));

    AppDriver.logInToHome("ana", "ana-1234");

    // The old file's deletion shows the worker has run. Only after that does the fresh file's
    // survival mean anything.
    waitFor(() -> old.exists() ? null : "");
    assertTrue(fresh.exists());
  }
}
