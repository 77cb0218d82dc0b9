package com.evnetra.neofrogmi.v2.ui.activities;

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
    cajas.findViewById(R.id.add_mew_repetition_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    waitForText(cajas, "Caja");
    ((EditText) card(cajas, "Boletas emitidas").findViewById(R.id.input_card_edittext)).setText("120");
    cajas.findViewById(R.id.action_forward_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // back on the repetition screen, the repetition is listed with its answer
    String shown = waitForText(cajas, "Repetition 1");
    assertTrue(shown, shown.contains("120"));
  }

  /** The execution screen's lifecycle, which the system drives when the screens it opens close. */
  private static org.robolectric.android.controller.ActivityController<ExecutionView3> executionLifecycle;

  /** The execution screen gets the result of the screen it started (it was paused meanwhile) and resumes, as it does when that screen closes. */
  private static void returnTo(Activity execution, ShadowActivity.IntentForResult opened, Activity closed) {
    shadowOf(execution).receiveResult(opened.intent, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    executionLifecycle.resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Home → Activities → Tienda Providencia → the activity → "use the same store" → Start: the question cards. */
  private static Activity startExecution(String activityName) throws Exception {
    hostBindsLocationService();
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "Activities").performClick();
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores, "Tienda Providencia");
    Activity activities = AppDriver.open(waitForStart(stores));
    tap(activities, activityName);
    AlertDialog sameStore = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    sameStore.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Activity preview = AppDriver.open(waitForStart(activities));
    preview.findViewById(R.id.continue_button).performClick();
    executionLifecycle = Robolectric.buildActivity(ExecutionView3.class, waitForStart(preview)).setup();
    return executionLifecycle.get();
  }

  /** The card of the question with that label, scrolled into view (null when the screen shows none). */
  private static View card(Activity execution, String label) {
    androidx.recyclerview.widget.RecyclerView list = execution.findViewById(R.id.executor_card_list);
    ArrayList<View> found = new ArrayList<>();
    for (int i = 0; found.isEmpty() && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      list.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
    }
    return found.isEmpty() ? null : list.findContainingItemView(found.get(0));
  }
}
