/*
 * Drives a first launch with no session under Robolectric. The splash activity is built, the main
 * looper is advanced, and the intent it starts must name the onboarding pager. That pager is then
 * built from the same intent and tapped forward page by page until it starts an activity, which
 * must be the login view, built last from that intent.
 */
package com.evnetra.neofrogmi.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.login.LoginView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The launcher with nobody logged in: the splash leads through the onboarding pager to the login. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
  @Test
  public void withNobodyLoggedInTheLauncherLeadsThroughTheOnboardingToLogin() {
    Activity splash = Robolectric.buildActivity(SplashView.class).setup().get();
    // Runs the tasks on the main looper that fall due within the next second, so a start the
    // splash schedules with a delay has happened before the next started intent is read.
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    Intent pager = shadowOf(splash).getNextStartedActivity();
    assertEquals(SplashPagerView.class.getName(), pager.getComponent().getClassName());
    Activity onboarding = Robolectric.buildActivity(SplashPagerView.class, pager).setup().get();
    Intent next = null;
    // The loop allows up to ten taps and stops after the first tap that starts an activity, so a
    // three-page pager ends after the third tap. If ten taps start nothing, next stays null and
    // the check below fails on it.
    for (int page = 0; page < 10 && next == null; page++) {
      AppDriver.tapView(onboarding.findViewById(R.id.splash_button));
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(onboarding).getNextStartedActivity();
    }
    assertEquals(LoginView.class.getName(), next.getComponent().getClassName());
    Robolectric.buildActivity(LoginView.class, next).setup();
  }
}
