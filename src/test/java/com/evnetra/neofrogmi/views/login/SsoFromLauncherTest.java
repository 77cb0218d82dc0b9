/*
 * Covers company sign-in that starts from the launcher's caldato_associated_company extra. The
 * first test sets the msal.email property, builds SplashView with the extra, and drains its
 * started intents until one targets LoginView. It builds that login and expects HomeView to start
 * without any typing. The second test starts the login with the extra directly and cancels the
 * sign-in dialog with its negative button. After going back, it signs in with a password and
 * expects HomeView. Teardown stops the backend and clears msal.email.
 */
package com.evnetra.neofrogmi.views.login;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.HomeView;
import com.evnetra.neofrogmi.views.SplashView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** The launcher started with the company extra (caldato_associated_company) signs in through the company's SSO. */
@RunWith(RobolectricTestRunner.class)
public class SsoFromLauncherTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    // The property is cleared so a later test does not inherit the sign-in e-mail.
    System.clearProperty("msal.email");
  }

  @Test
  public void theLauncherStartedWithTheCompanyOpensItsSignIn() {
    // This is the account e-mail set through the msal.email property before the splash starts.
    System.setProperty("msal.email", "carla@demo.test");
    Intent withCompany = new Intent(RuntimeEnvironment.getApplication(), SplashView.class)
        .putExtra("caldato_associated_company", "almacenes-demo");
    Activity splash = Robolectric.buildActivity(SplashView.class, withCompany).setup().get();
    Intent loginIntent = waitFor(() -> {
      // getNextStartedActivity removes each intent it returns, so the loop drains the queue, skips
      // other screens, and returns null to keep polling while the login has not started.
      for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
        if (LoginView.class.getName().equals(next.getComponent().getClassName())) return next;
      }
      return null;
    });
    // The login is built from the splash's own intent, so it receives whatever extras the splash
    // passed on.
    Activity login = Robolectric.buildActivity(LoginView.class, loginIntent).setup().get();
    Intent home = waitForStart(login);
    assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
  }

  @Test
  public void backingOutOfTheCompanysSignInLeavesThePasswordLoginUsable() {
    // the launcher's company extra, as the splash passes it on to the login
    Intent withCompany = new Intent(RuntimeEnvironment.getApplication(), LoginView.class)
        .putExtra("caldato_associated_company", "almacenes-demo");
    Activity login = Robolectric.buildActivity(LoginView.class, withCompany).setup().get();
    // she cancels the company's sign-in page and goes back to the password login
    AlertDialog signIn = waitFor(() -> {
      AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
      // ProgressDialog extends AlertDialog, so it is excluded here. So are dialogs that are not
      // showing, which leaves only the sign-in dialog.
      return shown != null && shown.isShowing() && !(shown instanceof android.app.ProgressDialog) ? shown : null;
    });
    AppDriver.tapView(signIn.getButton(DialogInterface.BUTTON_NEGATIVE));
    // After the cancel, back is pressed, then the queue runs before the password form is looked
    // up.
    login.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // The sign-in button must be enabled again before the password login is used.
    View signInButton = waitFor(() -> login.findViewById(R.id.btnSingIn));
    assertTrue("the sign-in button stays disabled", signInButton.isEnabled());
    ((TextView) login.findViewById(R.id.etUserName)).setText("ana");
    ((TextView) login.findViewById(R.id.etPass)).setText("ana-1234");
    AppDriver.tapView(signInButton);
    // Credentials typed after cancelling company sign-in must still lead to HomeView.
    assertEquals(HomeView.class.getName(), waitForStart(login).getComponent().getClassName());
  }
}
