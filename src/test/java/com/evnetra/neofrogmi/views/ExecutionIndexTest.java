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
import android.os.Looper;
import android.view.View;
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

/** The execution's index: its screens with their progress; a tapped screen opens; finishing with required questions left is refused; the last step opens the summary. */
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
    shadowOf(execution).clickMenuItem(R.id.index_execution_item);
    Activity index = AppDriver.open(waitForStart(execution));
    assertEquals(ExecutionIndex.class, index.getClass());
    String shown = waitForText(index, "Evidencias");
    assertTrue(shown, shown.contains("Sala de ventas\nSet of questions\n"));
    // finishing with required questions left is refused with the app's message
    shadowOf(index).clickMenuItem(R.id.finish_execution_item);
    assertEquals(index.getString(R.string.you_cannot_finish_without_finish_required_fields), ShadowToast.getTextOfLatestToast());

    androidx.recyclerview.widget.RecyclerView screens = index.findViewById(R.id.execution_index_listview);
    screens.scrollToPosition(screens.getAdapter().getItemCount() - 1);
    tap(index, "Cajas");
    Activity cajas = AppDriver.open(waitForStart(index));
    waitForText(cajas, "1 repetitions are left");
    tapView(cajas.findViewById(R.id.action_forward_button));
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog left = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    if (left != null && left.isShowing()) left.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Intent summary = waitForStart(cajas);
    assertEquals(SummaryView.class.getName(), summary.getComponent().getClassName());
  }
}
