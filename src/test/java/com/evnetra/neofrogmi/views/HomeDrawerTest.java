/*
 * Tests the home drawer as ana: change user ends the session both at the server and in the app,
 * about shows the app version once the server reports connected, and a home opened with the server
 * stopped and the session check flag published does not log the user out. Each test logs in
 * through home(), which waits for the greeting so the drawer is drawn before any item is used.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.texts;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.v2.utilities.helpers.APPVersionHelper;
import com.evnetra.neofrogmi.views.login.LoginView;
import com.google.android.material.navigation.NavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/** The home drawer's items: change user (logout), about with the server status; the session kept while the server is out of reach. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** Ana's home, drawn. */
  private static Activity home() {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    waitForText(home, "Hi, Ana!");
    return home;
  }

  /** The home's drawer item tapped. */
  private static Activity tapDrawerItem(Activity home, int item) {
    NavigationView drawer = home.findViewById(R.id.home_navigation_view);
    // performIdentifierAction runs the item's action as a tap would, with no flags; home is
    // returned so calls can chain.
    drawer.getMenu().performIdentifierAction(item, 0);
    return home;
  }

  private static String text(int id) {
    // Strings are resolved through the application, so the checks follow whatever resource
    // language the test runs with.
    return RuntimeEnvironment.getApplication().getString(id);
  }

  @Test
  public void changeUserClosesTheSessionAtTheServerAndShowsTheLogin() throws Exception {
    Activity home = home();
    // The token is captured before logging out, because the session clears it afterwards.
    String token = "Bearer " + CurrentSession.Companion.instance().getJwt();
    tapDrawerItem(home, R.id.change_user_menu_item);
    Intent login = waitForStart(home);
    assertEquals(LoginView.class.getName(), login.getComponent().getClassName());
    // the stand-in closed the session: the old token is refused
    AppDriver.waitForTokenRefused(token);
    // and the app's: once its session is cleared, the launcher no longer opens home
    waitFor(() -> CurrentSession.Companion.instance().getJwt() == null ? true : null);
    // A fresh SplashView is built to see where launching goes now; it must start SplashPagerView
    // rather than home.
    Activity splash = org.robolectric.Robolectric.buildActivity(SplashView.class).setup().get();
    assertEquals(SplashPagerView.class.getName(), waitForStart(splash).getComponent().getClassName());
  }

  @Test
  public void aboutShowsTheVersionAndTheServerStatus() {
    tapDrawerItem(home(), R.id.menu_navigation_item_about);
    // Polls until the latest dialog's text contains the connected status; a dialog not shown yet
    // counts as "" and null keeps waitFor polling.
    String shown = waitFor(() -> {
      Dialog about = ShadowDialog.getLatestDialog();
      String all = about == null ? "" : texts(about.getWindow().getDecorView());
      return all.contains(text(R.string.server_status_connected)) ? all : null;
    });
    assertTrue(shown, shown.contains(new APPVersionHelper().getCaldatoVersionNumber()));
    Dialog about = ShadowDialog.getLatestDialog();
    // The close button must dismiss the about dialog.
    AppDriver.tapView(about.findViewById(R.id.close));
    assertFalse(about.isShowing());
  }

  /** With home_view_session_check published, a home opened while the server can't be reached keeps the user logged in. */
  @Test
  public void aServerOutOfReachDoesNotLogTheUserOut() throws Exception {
    home();
    // The flag is written to a temp JSON file and published through the remoteconfig.values
    // property; deleteOnExit removes the file when the JVM exits.
    java.io.File published = java.io.File.createTempFile("remote-config", ".json");
    published.deleteOnExit();
    java.nio.file.Files.write(published.toPath(), "{\"home_view_session_check\": true}".getBytes("UTF-8"));
    System.setProperty("remoteconfig.values", published.getPath());
    try {
      // With the server stopped, the home data request gets no answer; the @After stop then runs
      // on a server that is already stopped.
      BackendServer.stop();
      // home again: its home data request gets no answer at all
      Activity home = org.robolectric.Robolectric.buildActivity(HomeView.class).setup().get();
      // The loop idles the main looper one second at a time for about 5 s, and checks after each
      // step that no login screen was started; other screens may start.
      long end = System.currentTimeMillis() + 5000;
      while (System.currentTimeMillis() < end) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        if (started != null) assertFalse(started.toString(), LoginView.class.getName().equals(started.getComponent().getClassName()));
      }
      // After the window the session must still hold a token.
      assertTrue(CurrentSession.Companion.instance().getJwt() != null);
    } finally {
      // Cleared in finally, so the flag does not reach later tests in this JVM even when an
      // assertion fails.
      System.clearProperty("remoteconfig.values");
    }
  }
}
