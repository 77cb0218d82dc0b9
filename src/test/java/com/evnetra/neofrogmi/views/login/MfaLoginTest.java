/*
 * Exercises the MFA step of the password login. typeCode signs the MFA account in and waits until
 * the login container holds an MfaFragment. It then reads the code the backend issued and types
 * it, or a code guaranteed to differ, one digit per field, and submits. One test expects HomeView
 * to start; the other expects the app's mfa_error text on the first digit field.
 */
package com.evnetra.neofrogmi.views.login;

import static com.evnetra.neofrogmi.AppDriver.logIn;
import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.HomeView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** The MFA login job: bruno's password asks for the code the stand-in issued, which lets him into home. */
@RunWith(RobolectricTestRunner.class)
public class MfaLoginTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** Signs bruno in with his password, waits for the code screen and types the issued code (or another) into its six fields. */
  private static Activity typeCode(boolean right) {
    Activity login = logIn("bruno", "bruno-1234");
    // waitFor treats null as not yet, so the predicate turns false into null and keeps polling
    // until the fragment is in place.
    waitFor(() -> ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.login_container) instanceof MfaFragment ? true : null);
    String issued = BackendServer.pendingMfaCode("bruno");
    // A wrong code is "000000" unless that is the issued code, in which case it is "111111", so it
    // never matches.
    String typed = right ? issued : ("000000".equals(issued) ? "111111" : "000000");
    int[] fields = {R.id.etMfaDigit1, R.id.etMfaDigit2, R.id.etMfaDigit3, R.id.etMfaDigit4, R.id.etMfaDigit5, R.id.etMfaDigit6};
    // substring(i, i + 1) takes digit i for field i, which needs a code of at least six
    // characters.
    for (int i = 0; i < 6; i++) ((EditText) login.findViewById(fields[i])).setText(typed.substring(i, i + 1));
    // Work posted by the text changes runs before the submit tap.
    shadowOf(Looper.getMainLooper()).idle();
    tapView(login.findViewById(R.id.btnSubmitMfa));
    return login;
  }

  @Test
  public void theIssuedCodeLetsBrunoIntoHome() {
    Intent home = waitForStart(typeCode(true));
    assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
  }

  @Test
  public void aWrongCodeShowsTheAppsError() {
    Activity login = typeCode(false);
    String expected = RuntimeEnvironment.getApplication().getString(R.string.mfa_error);
    // The error is read from the first digit field and must equal the mfa_error resource exactly.
    // Polling continues until it does.
    waitFor(() -> {
      CharSequence error = ((EditText) login.findViewById(R.id.etMfaDigit1)).getError();
      return error != null && expected.equals(error.toString()) ? true : null;
    });
  }
}
