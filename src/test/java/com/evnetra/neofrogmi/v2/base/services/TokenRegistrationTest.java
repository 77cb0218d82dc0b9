package com.evnetra.neofrogmi.v2.base.services;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.v2.base.workers.FCMRegistrationWorker;
import com.evnetra.neofrogmi.v2.base.workers.FCMServerRequestWorker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * FCMRegistrationWorker, which the app enqueues at its start: a token not yet sent has FCMServerRequestWorker take
 * it up; once it is sent, the app's next start does not send it again. (A class of its own: the FCM stand-in keeps
 * its token for the JVM's first application.)
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRegistrationTest {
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
  public void theAppsStartSendsATokenOnlyUntilItIsSent() throws Exception {
    // the app's start: no token sent yet, so the registration run has FCMServerRequestWorker take it up
    waitFor(() -> Integer.valueOf(1).equals(AppHost.finishedRuns(FCMRegistrationWorker.class)) ? true : null);
    waitFor(() -> Integer.valueOf(1).equals(AppHost.finishedRuns(FCMServerRequestWorker.class)) ? true : null);

    AppDriver.logInToHome("ana", "ana-1234");
    waitFor(DeviceTokenTest::sentDevice);
    int requests = waitFor(() -> AppHost.finishedRuns(FCMServerRequestWorker.class));

    // the app starts again with its token sent: the registration run sends nothing
    AppHost.appStartsAgain();
    waitFor(() -> Integer.valueOf(2).equals(AppHost.finishedRuns(FCMRegistrationWorker.class)) ? true : null);
    assertEquals(requests, (int) waitFor(() -> AppHost.finishedRuns(FCMServerRequestWorker.class)));
  }
}
