/*
 * Covers login against the backend: a correct login reaches home, and a wrong password shows the
 * app's error toast. The first test checks that HomeView is started, builds it and waits for the
 * assigned-stores count. It then builds a new SplashView, which uses the session stored by that
 * login to go straight to HomeView. The second test polls the latest toast until it matches the
 * app's own wrong-credentials string.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.logIn;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** The login job against the backend stand-in, and the launcher with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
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
  public void aSeededUserLogsInToHomeAndTheStoredSessionOpensHomeFromTheLauncher() {
    // logIn returns the login screen, and waitForStart yields the intent it starts once the login
    // succeeds.
    Intent home = waitForStart(logIn("ana", "ana-1234"));
    assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
    Activity homeView = Robolectric.buildActivity(HomeView.class, home).setup().get();
    // her name from the session, the "News" row from her company's modules, her stores from home_data
    String shown = waitForText(homeView, "Assigned stores\n2");
    assertEquals(true, shown.contains("Hi, Ana!") && shown.contains("News"));

    // No login happens here: only the session left by the login above can send the splash screen
    // on to HomeView.
    Activity splash = Robolectric.buildActivity(SplashView.class).setup().get();
    assertEquals(HomeView.class.getName(), waitForStart(splash).getComponent().getClassName());
  }

  @Test
  public void aWrongPasswordShowsTheAppsOwnError() {
    logIn("ana", "not-her-password");
    // The expected text comes from the app's resources, so the test checks the app's own message
    // and not the server's.
    String expected = RuntimeEnvironment.getApplication().getString(R.string.wrong_username_or_password);
    // The lambda returns null until the latest toast carries the expected text, so waitFor keeps
    // polling.
    waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? expected : null);
  }
}
