/*
 * Covers company (SSO) sign-in typed on the login screen, against a local backend.
 * signInWithCompany opens the login, taps the company link, types the company name and sends it.
 * For a company with SSO, the test finds the shown dialog that contains an EditText. It types the
 * account e-mail and confirms with the positive button, expecting HomeView to start. For a company
 * without SSO, the latest toast must equal company_has_no_sso_endpoint.
 */
package com.evnetra.neofrogmi.views.login;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.HomeView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** Logging in with the company (SSO): the company's B2C sign-in (MSAL stand-in) opens home (from the launcher: SsoFromLauncherTest). */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** The login's company link, the company typed and sent. */
  private static Activity signInWithCompany(String company) {
    Activity login = Robolectric.buildActivity(LoginView.class).setup().get();
    // Posted setup runs first, and the queue runs again after the tap, so the company field exists
    // before it is filled.
    shadowOf(Looper.getMainLooper()).idle();
    View link = login.findViewById(R.id.loginByCompany);
    // The link is set enabled by the test before it is tapped.
    link.setEnabled(true);
    tapView(link);
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) login.findViewById(R.id.etCompanyName)).setText(company);
    tapView(login.findViewById(R.id.btnSingInByCompany));
    return login;
  }

  @Test
  public void carlaSignsInAtHerCompanysAuthorityAndReachesHome() {
    Activity login = signInWithCompany("Almacenes Demo");
    // the B2C sign-in page (the stand-in's dialog) asks for her account
    AlertDialog signIn = waitFor(() -> {
      // Every shown dialog is scanned. The first one still showing that contains an EditText is
      // taken as the sign-in page and cast to AlertDialog.
      for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
        if (shown.isShowing() && findEditText(shown.getWindow().getDecorView()) != null) return (AlertDialog) shown;
      }
      return null;
    });
    ((EditText) findEditText(signIn.getWindow().getDecorView())).setText("carla@demo.test");
    // The positive button sends the typed e-mail; the login must then start HomeView.
    tapView(signIn.getButton(DialogInterface.BUTTON_POSITIVE));
    Intent home = waitForStart(login);
    assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
  }

  @Test
  public void aCompanyWithoutSsoShowsTheAppsMessage() {
    signInWithCompany("Nobody Inc");
    String expected = RuntimeEnvironment.getApplication().getString(R.string.company_has_no_sso_endpoint);
    // Polls until the latest toast equals the resource text.
    waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? expected : null);
  }

  /**
   * Depth-first search in child order that returns the first EditText as a View, or null if the
   * tree has none.
   */
  private static View findEditText(View view) {
    if (view instanceof EditText) return view;
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findEditText(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
