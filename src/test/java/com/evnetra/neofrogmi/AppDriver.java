package com.evnetra.neofrogmi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.evnetra.neofrogmi.views.HomeView;
import com.evnetra.neofrogmi.views.login.LoginView;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as a user does, for the tests: the login screen, the started screens, what a screen shows. */
public final class AppDriver {
  private AppDriver() {}

  /** The runtime permissions a user grants (the host's part at start is AppHost.HostStartsTheApp's). */
  public static void startApp() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
  }

  /** Types the credentials into the login screen and presses sign in. */
  public static Activity logIn(String user, String password) {
    Activity login = Robolectric.buildActivity(LoginView.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) login.findViewById(R.id.etUserName)).setText(user);
    ((TextView) login.findViewById(R.id.etPass)).setText(password);
    View button = login.findViewById(R.id.btnSingIn);
    button.setEnabled(true);
    tapView(button);
    return login;
  }

  /** Logs in and opens the home screen the login starts. */
  public static Activity logInToHome(String user, String password) {
    Intent home = waitForStart(logIn(user, password));
    return Robolectric.buildActivity(HomeView.class, home).setup().get();
  }

  public static Intent waitForStart(Activity activity) {
    return waitFor(() -> shadowOf(activity).getNextStartedActivity());
  }

  /** Opens the activity an intent names, as the system does for a started intent. */
  public static Activity open(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /**
   * Runs the main looper (and lets the network answer) until the value is there, for up to 45 s: uploads go through
   * the app's background workers, which a loaded machine makes slow.
   */
  public static <T> T waitFor(Supplier<T> value) {
    long end = System.currentTimeMillis() + 45000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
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

  /** The texts of the visible text views under a view, one a line. */
  public static String texts(View view) {
    StringBuilder out = new StringBuilder();
    if (view.getVisibility() != View.VISIBLE) return "";
    if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
    }
    return out.toString();
  }

  /** The home screen's row for a module, scrolled into view: the view its click listener is on. */
  public static View homeRow(Activity home, String title) {
    // the <fragment> tag of fragment_home gives the contents list its own id
    androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.home_contents_frame);
    return waitFor(() -> {
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      for (int i = 0; found.isEmpty() && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
      }
      return found.isEmpty() ? null : list.findContainingItemView(found.get(0)).findViewById(R.id.item_home_container);
    });
  }

  /** Waits until the activity shows the given text, and returns what it shows. */
  public static String waitForText(Activity activity, String text) {
    return waitFor(() -> {
      String shown = texts(activity.getWindow().getDecorView());
      return shown.contains(text) ? shown : null;
    });
  }

  /** Taps the row that shows the text, once it shows. */
  public static void tap(Activity activity, String text) {
    waitForText(activity, text);
    tap(activity.getWindow().getDecorView(), text);
  }

  /** Taps the row under the view that shows the text. */
  public static void tap(View parent, String text) {
    java.util.ArrayList<View> found = new java.util.ArrayList<>();
    parent.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    tapView(row);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits until the backend stand-in refuses an Authorization header's token (its session closed): home_data gives 401. */
  public static void waitForTokenRefused(String authorization) throws java.io.IOException {
    java.net.URL homeData = new java.net.URL("http://127.0.0.1:" + Integer.getInteger("backend.port", 8089)
        + "/api/v1/mobile/home_data?time_zone=-03:00");
    waitFor(() -> {
      try {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) homeData.openConnection();
        connection.setRequestProperty("Authorization", authorization);
        return connection.getResponseCode() == 401 ? true : null;
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
    });
  }

  /** Taps the view as a user can, once it shows: shown, with a size, and showing a word or an image (its own or inside it). */
  public static void tapView(View view) {
    waitShowing(() -> view.isShown() && showsWordOrImage(view) ? true : null, () -> tree(view.getRootView(), ""));
    view.performClick();
  }

  private static boolean showsWordOrImage(View view) {
    if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return false;
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      if (text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)) return true;
      for (android.graphics.drawable.Drawable drawable : text.getCompoundDrawables()) if (drawable != null) return true;
    }
    if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (showsWordOrImage(((ViewGroup) view).getChildAt(i))) return true;
    }
    return false;
  }

  /** A toolbar's up (navigation) button. */
  public static View upButton(ViewGroup toolbar) {
    View up = null;
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) up = toolbar.getChildAt(i);
    }
    return up;
  }

  /** waitFor, telling what the screen shows when the value does not come. */
  public static <T> T waitShowing(Supplier<T> value, Supplier<String> shown) {
    try {
      return waitFor(value);
    } catch (AssertionError e) {
      throw new AssertionError("timed out; the screen shows:\n" + shown.get());
    }
  }

  /** The views under a view, one a line, with their size, visibility and text, for a test's failure message. */
  public static String tree(View view, String indent) {
    StringBuilder out = new StringBuilder(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
        + " v" + view.getVisibility() + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "") + "\n");
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) out.append(tree(group.getChildAt(i), indent + " "));
    }
    return out.toString();
  }

  /** The next screen started for a result (plain starts on the way are passed by). */
  public static org.robolectric.shadows.ShadowActivity.IntentForResult nextForResult(Activity activity) {
    return waitFor(() -> {
      org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
      while (next != null && next.requestCode < 0) next = shadowOf(activity).getNextStartedActivityForResult();
      return next;
    });
  }

  /** The started screen finished: its result goes back to the screen that asked for it. */
  public static void returnResult(Activity caller, org.robolectric.shadows.ShadowActivity.IntentForResult request, Activity finished) {
    waitFor(() -> finished.isFinishing() ? true : null);
    shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
  }
}
