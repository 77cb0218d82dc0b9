/*
 * Checks that choosing Spanish in settings changes the home screen's texts. The test logs in,
 * opens settings from the drawer and drives the language ListPreference the way its dialog would.
 * It then goes back, builds a new HomeView from the intent that settings started, and waits for
 * the Spanish greeting and the Spanish no-store text.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.google.android.material.navigation.NavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The language picked in settings (the app keeps it for the whole process, hence a class of its own). */
@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {
  @Before
  public void startBackend() throws Exception {
    // The app is started before the backend, and the backend is stopped after each test.
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** Ana's home, its drawer's settings item, and the settings screen it opens. */
  private static Activity openSettings() throws Exception {
    // Every step here waits on the one before: home must show the greeting before the drawer item
    // is fired, and settings must be the started screen before its fragment is read.
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    waitForText(home, "Hi, Ana!");
    NavigationView drawer = home.findViewById(R.id.home_navigation_view);
    drawer.getMenu().performIdentifierAction(R.id.menu_navigation_item_settings, 0);
    Activity settings = AppDriver.open(waitForStart(home));
    assertEquals(SettingsActivity.class, settings.getClass());
    // Idling the main looper lets the settings fragment attach its preferences, so that
    // preference() can find them by key.
    shadowOf(Looper.getMainLooper()).idle();
    return settings;
  }

  private static Preference preference(Activity settings, String key) {
    // The settings screen uses the framework PreferenceFragment held in its
    // activity_settings_fragment container. findPreference gives null for an unknown key, and the
    // caller's cast or call would then fail.
    PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.activity_settings_fragment);
    return fragment.findPreference(key);
  }

  @Test
  public void spanishPickedInSettingsShowsOnHome() throws Exception {
    Activity settings = openSettings();
    ListPreference language = (ListPreference) preference(settings, "pref_key_language");
    // what the list's dialog does with the tapped entry
    if (language.getOnPreferenceChangeListener().onPreferenceChange(language, "es")) language.setValue("es");
    // The summary shows the entry label for the chosen value, so "es" must appear as "Español".
    assertEquals("Español", language.getSummary().toString());
    settings.onBackPressed();
    // The back press makes settings start the next screen, and a new HomeView is built from that
    // intent so it renders in the newly chosen language.
    Activity home = Robolectric.buildActivity(HomeView.class, waitForStart(settings)).setup().get();
    String shown = waitForText(home, "Hola, Ana!");
    assertEquals(true, shown.contains("Ninguna tienda seleccionada"));
  }
}
