package com.evnetra.neofrogmi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.evnetra.neofrogmi.views.SplashView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/**
 * The start command (README): launches the manifest's launcher activity through the Application, as Android does,
 * with the backend stand-in running, follows the screens it starts and prints each one with the texts it shows.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    AppHost.installManifestProviders();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
    try {
      Activity activity = Robolectric.buildActivity(SplashView.class).setup().get();
      for (int screen = 0; screen < 4 && activity != null; screen++) {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        print(activity);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next == null) break;
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
        activity = controller.get();
      }
    } finally {
      BackendServer.stop();
    }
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
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
    }
  }
}
