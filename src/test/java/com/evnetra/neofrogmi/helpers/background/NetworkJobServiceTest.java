package com.evnetra.neofrogmi.helpers.background;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evnetra.neofrogmi.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import server.BackendServer;

/**
 * NetworkJobService started as the host's JobScheduler starts a job: its sync round restores the saved session and
 * runs only for a logged-in user (no code registers a synchronizer, so the round has none to run).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobServiceTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** The host binds the job's service and calls onStartJob; whether the round started. */
  private static boolean hostRunsTheJob() {
    ShadowLog.clear();
    NetworkJobService service = Robolectric.setupService(NetworkJobService.class);
    assertFalse(service.onStartJob(null)); // the round is done when onStartJob returns
    return ShadowLog.getLogs().stream().anyMatch(log -> "[NetworkJobService] started".equals(log.msg));
  }

  @Test
  public void theSyncRoundRunsForTheLoggedInUserOnly() {
    assertFalse(hostRunsTheJob());
    AppDriver.logInToHome("ana", "ana-1234");
    assertTrue(hostRunsTheJob());
  }
}
