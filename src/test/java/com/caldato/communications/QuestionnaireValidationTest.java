/*
 * Opens a campaign questionnaire and saves it without answering anything. It then expects the
 * missing-fields toast, the first text input's warning shown, and no answer recorded by the
 * backend. Navigation goes through login, News, the campaign and Begin, and stops once the first
 * question's text is on screen.
 */
package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.logInToHome;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cl.caldato.formbuilder.v2.factory.views.TextinputView;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;
import server.CommunicationArea;

/** The campaign's questionnaire sent with its required questions empty: the form builder's validation, and nothing sent. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireValidationTest {
  /**
   * Starts the app and the backend on the backend.port system property, or 8089 when it is unset.
   */
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void sendingWithoutTheRequiredAnswersShowsTheFormsValidation() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Campaña de Navidad");
    click(communications, "Campaña de Navidad");
    waitForText(communications, "Begin");
    click(communications, "Begin");
    waitForText(communications, "¿Cómo quedó instalado el material?");
    RecyclerView form = communications.findViewById(R.id.questionnaireList);

    // Save is tapped with every answer left empty.
    AppDriver.tapView(communications.findViewById(R.id.btn_save));

    // The latest toast is read right after the tap, with no wait in between.
    assertEquals(communications.getString(R.string.missing_fields), ShadowToast.getTextOfLatestToast());
    // Scrolls back to the top and idles the main looper so the first rows are bound, then returns
    // the first attached TextinputView; null keeps waitFor polling.
    TextinputView text = AppDriver.waitFor(() -> {
      form.scrollToPosition(0);
      shadowOf(Looper.getMainLooper()).idle();
      for (int c = 0; c < form.getChildCount(); c++) {
        if (form.getChildAt(c) instanceof TextinputView) return (TextinputView) form.getChildAt(c);
      }
      return null;
    });
    // Polls until the input's warning message becomes VISIBLE.
    AppDriver.waitFor(() -> text.getBinding().warningMessage.getVisibility() == View.VISIBLE ? true : null);
    // No answer for the campaign may reach the backend; this is checked once, right after the
    // validation.
    assertNull(CommunicationArea.answerOf("aacffe09-9d8d-468d-9529-1fb1f503add9"));
  }

  /**
   * Takes the first view whose text matches and climbs to the nearest ancestor with a click
   * listener before tapping it.
   */
  private static void click(Activity activity, String text) {
    View view = AppDriver.waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found.get(0);
    });
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    AppDriver.tapView(view);
  }
}
