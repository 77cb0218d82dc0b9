package com.evnetra.neofrogmi.v2.ui.activities;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ExecutionSteps.card;
import static com.evnetra.neofrogmi.ExecutionSteps.returnTo;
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
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.ExecutionIndex;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** A repetition screen: a repetition added is answered on its own screen and listed back on the repetition screen. */
@RunWith(RobolectricTestRunner.class)
public class RepetitionScreenTest {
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
  public void anaAddsARepetitionAndAnswersIt() throws Exception {
    Activity execution = startExecution("Auditoría de sala");
    shadowOf(execution).clickMenuItem(R.id.index_execution_item);
    Activity index = AppDriver.open(waitForStart(execution));
    androidx.recyclerview.widget.RecyclerView screens = index.findViewById(R.id.execution_index_listview);
    screens.scrollToPosition(screens.getAdapter().getItemCount() - 1);
    tap(index, "Cajas");
    Activity cajas = AppDriver.open(waitForStart(index));
    waitForText(cajas, "1 repetitions are left");
    tapView(cajas.findViewById(R.id.add_mew_repetition_button));
    shadowOf(Looper.getMainLooper()).idle();
    waitForText(cajas, "Caja");
    ((EditText) card(cajas, "Boletas emitidas").findViewById(R.id.input_card_edittext)).setText("120");
    tapView(cajas.findViewById(R.id.action_forward_button));
    shadowOf(Looper.getMainLooper()).idle();
    // back on the repetition screen, the repetition is listed with its answer
    String shown = waitForText(cajas, "Repetition 1");
    assertTrue(shown, shown.contains("120"));
  }
}
