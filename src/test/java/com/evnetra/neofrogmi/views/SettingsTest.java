/*
 * Runs two settings flows, each starting from login and opening SettingsActivity from the home
 * drawer. One flow reads the session's JWT, fires the clear-data preference and confirms its
 * dialog. It then expects LoginView to start and the server to refuse the old bearer token. The
 * other waits for the no-updates text on the settings screen. Methods run in name order because
 * clearing data breaks the shared session for any test after it.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.views.login.LoginView;
import com.google.android.material.navigation.NavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** Settings from the home drawer: clearing the user's data (which closes the session at the server), checking for updates (the language: SettingsLanguageTest). */
// clearing all data goes last: the app's singletons (its session, the update check's user) outlive a test in this JVM
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    // The backend is started after the app on every test and stopped after it, so each test begins
    // with a fresh server.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** Ana's home, its drawer's settings item, and the settings screen it opens. */
  private static Activity openSettings() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    waitForText(home, "Hi, Ana!");
    NavigationView drawer = home.findViewById(R.id.home_navigation_view);
    drawer.getMenu().performIdentifierAction(R.id.menu_navigation_item_settings, 0);
    // waitForStart returns the intent that home starts from the drawer item, and AppDriver.open
    // turns that intent into the running settings activity.
    Activity settings = AppDriver.open(waitForStart(home));
    assertEquals(SettingsActivity.class, settings.getClass());
    shadowOf(Looper.getMainLooper()).idle();
    return settings;
  }

  private static Preference preference(Activity settings, String key) {
    // If the key is not in the fragment, findPreference gives null and the caller fails on its
    // first call.
    PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.activity_settings_fragment);
    return fragment.findPreference(key);
  }

  /**
   * Under NAME_ASCENDING, "clearing…" sorts after "checking…" because their second letters are 'l'
   * and 'h', so this test runs last.
   */
  @Test
  public void clearingAllDataLeadsToTheLogin() throws Exception {
    Activity settings = openSettings();
    // The token is read before clearing, because clearing ends the session and the JWT would no
    // longer be available afterwards.
    String token = "Bearer " + CurrentSession.Companion.instance().getJwt();
    Preference clear = preference(settings, "pref_clear_data");
    // The click listener is called directly, which runs the same handler a tap on the preference
    // row would.
    clear.getOnPreferenceClickListener().onPreferenceClick(clear);
    // The confirmation dialog may appear after a delay, so the latest dialog is polled until one
    // exists.
    AlertDialog confirm = (AlertDialog) waitFor(ShadowAlertDialog::getLatestDialog);
    tapView(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    Intent login = waitForStart(settings);
    assertEquals(LoginView.class.getName(), login.getComponent().getClassName());
    // the stand-in closed the session: the old token is refused
    AppDriver.waitForTokenRefused(token);
  }

  @Test
  public void checkingForUpdatesShowsTheServersAnswer() throws Exception {
    Activity settings = openSettings();
    String none = RuntimeEnvironment.getApplication().getString(R.string.no_updates_available);
    // Opening settings starts the update check. The screen only shows the no-updates resource
    // string once the server's answer has arrived.
    waitForText(settings, none);
  }
}
