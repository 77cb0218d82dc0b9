/*
 * Runs the recover-password flow against a local backend. sendRecovery opens the login and taps
 * its forgot-password link. It opens the activity that started, types the e-mail and taps the
 * recover button. A known address must reach the check_your_email text, and an unknown one must
 * produce an email_not_found toast. A third test makes unresolvable intents fail, taps the
 * check-email button, and expects the success text to stay.
 */
package com.evnetra.neofrogmi.views.login;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** The recover-password job: from the login screen's link to the success screen, and an unknown e-mail. */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  private static Activity sendRecovery(String email) throws Exception {
    Activity login = Robolectric.buildActivity(LoginView.class).setup().get();
    // The login's posted setup runs before the link is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    View link = login.findViewById(R.id.login_forgot_password);
    // The link is set enabled by the test before it is tapped.
    link.setEnabled(true);
    tapView(link);
    Activity recover = AppDriver.open(waitForStart(login));
    // The recovery screen's queued work runs before its e-mail field is filled.
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) recover.findViewById(R.id.forgot_password_email)).setText(email);
    tapView(recover.findViewById(R.id.button_recover_password));
    return recover;
  }

  @Test
  public void aKnownEmailReachesTheSuccessScreen() throws Exception {
    Activity recover = sendRecovery("ana@demo.test");
    waitForText(recover, RuntimeEnvironment.getApplication().getString(R.string.check_your_email));
  }

  @Test
  public void anUnknownEmailShowsTheAppsOwnMessage() throws Exception {
    sendRecovery("nobody@demo.test");
    String expected = RuntimeEnvironment.getApplication().getString(R.string.email_not_found);
    // The latest toast is polled until its text equals the resource string.
    waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? expected : null);
  }

  @Test
  public void checkingTheEmailOnADeviceWithoutAMailAppKeepsTheSuccessScreen() throws Exception {
    Activity recover = sendRecovery("ana@demo.test");
    String check = RuntimeEnvironment.getApplication().getString(R.string.check_your_email);
    waitForText(recover, check);
    // no app on this device handles the mail category
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    tapView(recover.findViewById(R.id.check_email_button));
    // After the tap, the same success text must still be on screen.
    waitForText(recover, check);
  }
}
