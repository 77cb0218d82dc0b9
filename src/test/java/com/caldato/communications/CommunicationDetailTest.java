package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.logInToHome;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** Tapping a communication of the list opens its detail; its questionnaire, answered, is sent and the communication is done. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationDetailTest {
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
  public void aTappedCommunicationShowsItsDetailAndTakesTheAnswerToItsQuestionnaire() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "News").performClick();
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Campaña de Navidad");

    click(communications, "Campaña de Navidad");
    // the detail's content, from the communication's definition, and its pending questionnaire
    String shown = waitForText(communications, "Instalar el afiche principal en la vitrina");
    assertTrue(shown.contains("Begin"));

    click(communications, "Begin");
    waitForText(communications, "¿Cómo quedó instalado el material?");
    EditText answer = AppDriver.waitFor(() -> firstEditText(communications.findViewById(R.id.questionnaireList)));
    answer.setText("Afiche y colgantes instalados");
    communications.findViewById(R.id.btn_save).performClick();

    // sent: back on the list, the communication opens again as done, for checking only
    waitForText(communications, "Nuevo horario de verano");
    click(communications, "Campaña de Navidad");
    waitForText(communications, "Check");
  }

  private static void click(Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View view = found.get(0);
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    view.performClick();
  }

  private static EditText firstEditText(View view) {
    if (view instanceof EditText) return (EditText) view;
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }
}
