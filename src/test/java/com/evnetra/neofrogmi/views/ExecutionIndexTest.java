package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ExecutionSteps.card;
import static com.evnetra.neofrogmi.ExecutionSteps.startExecution;
import static com.evnetra.neofrogmi.AppHost.hostBindsLocationService;
import static com.evnetra.neofrogmi.AppDriver.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/**
 * The execution's index: its screens with their progress; a tapped screen opens; finishing with required questions left is
 * refused; with every required question answered (a number only within its range) it shows 100%, and the last step opens
 * the summary, which offers the upload. A question card offers comments, images or a ticket as its question allows; a
 * repetition card offers none.
 */
@RunWith(RobolectricTestRunner.class)
public class ExecutionIndexTest {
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
  public void anaCannotFinishWithRequiredQuestionsLeftJumpsToAScreenAndItsLastStepOpensTheSummary() throws Exception {
    Activity execution = startExecution("Auditoría de sala");
    waitForText(execution, "Nombre del encargado de sala");
    ((EditText) card(execution, "Nombre del encargado de sala").findViewById(R.id.question_input)).setText("Marta Soto");
    // a question card shows the optional buttons its question allows: this one comments only
    String question = AppDriver.texts(card(execution, "Nombre del encargado de sala"));
    assertTrue(question, question.contains("Add comments") && !question.contains("Add images") && !question.contains("Create ticket"));
    ((EditText) card(execution, "Cajas abiertas").findViewById(R.id.input_card_edittext)).setText("25");
    // a number outside the question's range is refused: the range shows in red
    TextView range = card(execution, "Cajas abiertas").findViewById(R.id.rangeStatus);
    assertEquals("The value must be between 1 and 20", range.getText().toString());
    assertEquals(Color.RED, range.getCurrentTextColor());
    ((EditText) card(execution, "Cajas abiertas").findViewById(R.id.input_card_edittext)).setText("7");
    shadowOf(execution).clickMenuItem(R.id.index_execution_item);
    Activity index = AppDriver.open(waitForStart(execution));
    assertEquals(ExecutionIndex.class, index.getClass());
    String shown = waitForText(index, "Evidencias");
    assertTrue(shown, shown.contains("Sala de ventas\nSet of questions\n"));
    // finishing with required questions left is refused with the app's message
    shadowOf(index).clickMenuItem(R.id.finish_execution_item);
    assertEquals(index.getString(R.string.you_cannot_finish_without_finish_required_fields), ShadowToast.getTextOfLatestToast());

    // Evidencias, passed over with its optional questions left, then a repetition of Cajas answered
    tap(index, "Evidencias");
    Activity evidencias = AppDriver.open(waitForStart(index));
    waitForText(evidencias, "Foto de la góndola");
    tapView(evidencias.findViewById(R.id.action_forward_button));
    tapView(waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    waitForText(evidencias, "1 repetitions are left");
    tapView(evidencias.findViewById(R.id.add_mew_repetition_button));
    waitForText(evidencias, "Boletas emitidas");
    ((EditText) card(evidencias, "Boletas emitidas").findViewById(R.id.input_card_edittext)).setText("120");
    tapView(evidencias.findViewById(R.id.action_forward_button));
    waitForText(evidencias, "Repetition 1");
    // a repetition card previews its answer once, and shows none of them
    String repetitions = AppDriver.texts(evidencias.findViewById(R.id.repetitions_nodes_card_list));
    assertTrue(repetitions, repetitions.contains("Repetition 1") && repetitions.contains("\nBoletas emitidas: 120\n") && !repetitions.contains("Add comments")
        && !repetitions.contains("Add images") && !repetitions.contains("Create ticket"));
    // every required question answered: the index shows the execution at 100%
    shadowOf(evidencias).clickMenuItem(R.id.index_execution_item);
    index = AppDriver.open(waitForStart(evidencias));
    assertEquals(100, ((ProgressBar) index.findViewById(R.id.index_progressbar)).getProgress());

    androidx.recyclerview.widget.RecyclerView screens = index.findViewById(R.id.execution_index_listview);
    screens.scrollToPosition(screens.getAdapter().getItemCount() - 1);
    tap(index, "Cajas");
    Activity cajas = AppDriver.open(waitForStart(index));
    waitForText(cajas, "Repetition 1");
    tapView(cajas.findViewById(R.id.action_forward_button));
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog left = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    if (left != null && left.isShowing()) tapView(left.getButton(DialogInterface.BUTTON_POSITIVE));
    Intent summary = waitForStart(cajas);
    assertEquals(SummaryView.class.getName(), summary.getComponent().getClassName());
    waitForText(AppDriver.open(summary), "Finish and upload");
  }
}
