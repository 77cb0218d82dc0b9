package com.evnetra.neofrogmi.v2.base.services;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.v2.base.services.DeviceTokenTest.registeredDevices;
import static org.junit.Assert.assertEquals;

import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.v2.base.workers.FCMRegistrationWorker;
import com.evnetra.neofrogmi.v2.base.workers.FCMServerRequestWorker;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

  @Test
  public void aRegistrationRunSendsASentTokenOnlyWhenForced() throws Exception {
    AppDriver.logInToHome("ana", "ana-1234");
    JSONObject first = waitFor(DeviceTokenTest::sentDevice);
    int requests = waitFor(() -> AppHost.finishedRuns(FCMServerRequestWorker.class));

    FCMRegistrationWorker.Companion.invoke(false);
    waitFor(() -> Integer.valueOf(1).equals(AppHost.finishedRuns(FCMRegistrationWorker.class)) ? true : null);
    assertEquals(requests, (int) waitFor(() -> AppHost.finishedRuns(FCMServerRequestWorker.class)));

    FCMRegistrationWorker.Companion.invoke(true);
    waitFor(() -> Integer.valueOf(2).equals(AppHost.finishedRuns(FCMRegistrationWorker.class)) ? true : null);
    waitFor(() -> Integer.valueOf(requests + 1).equals(AppHost.finishedRuns(FCMServerRequestWorker.class)) ? true : null);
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
