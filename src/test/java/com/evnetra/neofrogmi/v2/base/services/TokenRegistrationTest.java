package com.evnetra.neofrogmi.v2.base.services;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.v2.base.services.DeviceTokenTest.registeredDevices;
import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.v2.base.workers.FCMRegistrationWorker;
import com.evnetra.neofrogmi.v2.base.workers.FCMServerRequestWorker;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * FCMRegistrationWorker, as its companion enqueues it (nothing in the app enqueues it): a token already sent is not
 * sent again unless the run is forced; a forced run has FCMServerRequestWorker send it, and the stand-in's
 * registration is renewed. (A class of its own: the FCM stand-in keeps its token for the JVM's first application.)
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRegistrationTest {
  @Before
  public void startBackend() throws Exception {
    AppHost.appRunsInItsDefaultProcess();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** The finished runs of a worker class that WorkManager holds, or null while one of them is still to run. */
  private static Integer finishedRuns(Class<?> worker) {
    try {
      List<WorkInfo> runs = WorkManager.getInstance(RuntimeEnvironment.getApplication())
          .getWorkInfosByTag(worker.getName()).get();
      for (WorkInfo run : runs) if (!run.getState().isFinished()) return null;
      return runs.size();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void aRegistrationRunSendsASentTokenOnlyWhenForced() throws Exception {
    AppDriver.logInToHome("ana", "ana-1234");
    JSONObject first = waitFor(DeviceTokenTest::sentDevice);
    int requests = waitFor(() -> finishedRuns(FCMServerRequestWorker.class));

    FCMRegistrationWorker.Companion.invoke(false);
    waitFor(() -> Integer.valueOf(1).equals(finishedRuns(FCMRegistrationWorker.class)) ? true : null);
    assertEquals(requests, (int) waitFor(() -> finishedRuns(FCMServerRequestWorker.class)));

    FCMRegistrationWorker.Companion.invoke(true);
    waitFor(() -> Integer.valueOf(2).equals(finishedRuns(FCMRegistrationWorker.class)) ? true : null);
    waitFor(() -> Integer.valueOf(requests + 1).equals(finishedRuns(FCMServerRequestWorker.class)) ? true : null);
    JSONObject renewed = waitFor(() -> {
      try {
        JSONObject device = registeredDevices().getJSONObject(0);
        return device.getString("updated_at").equals(first.getString("updated_at")) ? null : device;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    assertEquals(first.getString("registration_token"), renewed.getString("registration_token"));
  }
}
