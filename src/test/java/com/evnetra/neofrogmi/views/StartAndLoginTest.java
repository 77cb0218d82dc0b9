package com.evnetra.neofrogmi.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.login.LoginView;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** The start path (launcher → onboarding → login → home) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
  @Before
  public void startBackend() throws Exception {
    AppHost.installManifestProviders();
    BackendServer.start(8089);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void aSeededUserLogsInToHomeAndTheStoredSessionOpensHomeFromTheLauncher() {
    Activity login = logIn("ana", "ana-1234");
    Intent home = waitForStart(login);
    assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
    Activity homeView = Robolectric.buildActivity(HomeView.class, home).setup().get();
    // her name from the session, the "News" row from her company's modules, her stores from home_data
    waitFor(() -> {
      String texts = texts(homeView.getWindow().getDecorView());
      return texts.contains("Hi, Ana!") && texts.contains("News") && texts.contains("Assigned stores\n2") ? texts : null;
    });

    Activity splash = Robolectric.buildActivity(SplashView.class).setup().get();
    assertEquals(HomeView.class.getName(), waitForStart(splash).getComponent().getClassName());
  }

  @Test
  public void aWrongPasswordShowsTheAppsOwnError() {
    logIn("ana", "not-her-password");
    String expected = RuntimeEnvironment.getApplication().getString(R.string.wrong_username_or_password);
    waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? expected : null);
  }

  private Activity logIn(String user, String password) {
    Activity login = Robolectric.buildActivity(LoginView.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) login.findViewById(R.id.etUserName)).setText(user);
    ((TextView) login.findViewById(R.id.etPass)).setText(password);
    View button = login.findViewById(R.id.btnSingIn);
    button.setEnabled(true);
    button.performClick();
    return login;
  }

  private static String texts(View view) {
    StringBuilder out = new StringBuilder();
    if (view.getVisibility() != View.VISIBLE) return "";
    if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
    }
    return out.toString();
  }

  private static Intent waitForStart(Activity activity) {
    return waitFor(() -> shadowOf(activity).getNextStartedActivity());
  }

  private static <T> T waitFor(Supplier<T> value) {
    long end = System.currentTimeMillis() + 15000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
      T result = value.get();
      if (result != null) return result;
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new AssertionError("timed out");
  }
}
