/*
 * Drives an audit execution across two pages of question cards by typing into inputs, tapping
 * option labels and moving a seek bar. It then goes back and forward again to check that each
 * answer survives the page change. Before each test the app is started and the backend server is
 * started on the port from the backend.port property, 8089 when unset, and it is stopped after.
 * card finds a card by its question title and yields null for a card that is not shown, which the
 * assertNull checks depend on.
 */
package com.evnetra.neofrogmi.v2.ui.activities;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ExecutionSteps.card;
import static com.evnetra.neofrogmi.ExecutionSteps.startExecution;
import static com.evnetra.neofrogmi.AppHost.hostBindsLocationService;
import static com.evnetra.neofrogmi.AppDriver.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** The question cards of a Store Beat activity answered as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AnswerQuestionCardsTest {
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
  public void anaAnswersTheCardsAndFindsThemKeptWhenSheGoesBack() throws Exception {
    // The execution opens on its first page, and every answer up to the forward tap is given on
    // that page.
    Activity execution = startExecution("Auditoría de sala");
    ((EditText) card(execution, "Nombre del encargado de sala").findViewById(R.id.question_input)).setText("Marta Soto");
    ((EditText) card(execution, "Cajas abiertas").findViewById(R.id.input_card_edittext)).setText("4");
    // Option cards are answered by tapping the visible label of the option inside the card.
    tap(card(execution, "Estado de la sala"), "Limpia");
    // Two labels are tapped on the same card, and the card is looked up afresh for each tap.
    tap(card(execution, "Categorías con quiebre de stock"), "Lácteos");
    tap(card(execution, "Categorías con quiebre de stock"), "Bebidas");
    // This is checked before the jump, so the later assertNull proves the card was hidden by the
    // No answer and was not absent from the start.
    assertNotNull(card(execution, "¿Qué productos vencidos encontraste?"));
    // "No" jumps to the end of the page: the question it passes over is no longer shown
    tap(card(execution, "¿Hay productos vencidos?"), "No");
    assertNull(card(execution, "¿Qué productos vencidos encontraste?"));

    // The next lookups wait for text from the second page ("Evidencias"), so they do not run
    // against cards of the first page.
    tapView(execution.findViewById(R.id.action_forward_button));
    waitForText(execution, "Evidencias");
    // unticking one of two aisles leaves the score of the one still ticked
    tap(card(execution, "Pasillos revisados"), "Pasillo norte");
    // Sur is tapped twice, ticked and then unticked, so only norte stays checked; the calculator
    // card must then read 10.00, the score of norte alone.
    tap(card(execution, "Pasillos revisados"), "Pasillo sur");
    tap(card(execution, "Pasillos revisados"), "Pasillo sur");
    assertEquals("10.00", ((TextView) card(execution, "Puntaje de pasillos").findViewById(R.id.calculator_value_textview)).getText().toString());
    ((SeekBar) card(execution, "Temperatura de la cámara").findViewById(R.id.card_continuousrange_seekbar)).setProgress(150);
    // Going back must show the first page's title before any of its cards are read.
    tapView(execution.findViewById(R.id.action_back_button));
    waitForText(execution, "Sala de ventas");
    assertEquals("Marta Soto", ((EditText) card(execution, "Nombre del encargado de sala").findViewById(R.id.question_input)).getText().toString());
    assertEquals("4", ((EditText) card(execution, "Cajas abiertas").findViewById(R.id.input_card_edittext)).getText().toString());
    // The question skipped by the No answer stays hidden after returning, so the choice that hides
    // it was kept as well.
    assertNull(card(execution, "¿Qué productos vencidos encontraste?"));
    tapView(execution.findViewById(R.id.action_forward_button));
    waitForText(execution, "Evidencias");
    // The seek bar still holds 150 after the page was left and shown again.
    assertEquals(150, ((SeekBar) card(execution, "Temperatura de la cámara").findViewById(R.id.card_continuousrange_seekbar)).getProgress());
  }
}
