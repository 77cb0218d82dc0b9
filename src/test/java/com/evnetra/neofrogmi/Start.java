package com.evnetra.neofrogmi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.evnetra.neofrogmi.views.SplashPagerView;
import com.evnetra.neofrogmi.views.SplashView;
import com.evnetra.neofrogmi.views.login.LoginView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/**
 * The start command (README): launches the manifest's launcher activity through the Application, as Android does,
 * with the backend stand-in running, follows the screens it starts and prints each one with the texts it shows. On the
 * onboarding it presses the button on to the login; with -Dstart.user and -Dstart.password it signs in there.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=ana -Dstart.password=ana-1234]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
    try {
      Activity activity = Robolectric.buildActivity(SplashView.class).setup().get();
      for (int screen = 0; screen < 6 && activity != null; screen++) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        print(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null && activity instanceof SplashPagerView) next = pressOn(activity, R.id.splash_button);
        if (next == null && activity instanceof LoginView && System.getProperty("start.user") != null) {
          Activity login = AppDriver.logIn(System.getProperty("start.user"), System.getProperty("start.password", ""));
          next = AppDriver.waitForStart(login);
        }
        if (next == null) break;
        activity = AppDriver.open(next);
      }
    } finally {
      BackendServer.stop();
    }
  }

  private static Intent pressOn(Activity activity, int button) {
    Intent next = null;
    for (int press = 0; press < 10 && next == null; press++) {
      AppDriver.tapView(activity.findViewById(button));
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      next = shadowOf(activity).getNextStartedActivity();
    }
    return next;
  }

  private static void print(Activity activity) {
    System.out.println("== screen: " + activity.getClass().getName());
    printTexts(activity.getWindow().getDecorView());
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      CharSequence hint = ((TextView) view).getHint();
      if (text != null && text.length() > 0) System.out.println("   " + text);
      else if (hint != null && hint.length() > 0) System.out.println("   [" + hint + "]");
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
    }
  }
}
