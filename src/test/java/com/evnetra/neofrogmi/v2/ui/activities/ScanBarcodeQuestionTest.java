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

/** A barcode question answered through the scanner (com.caldato.mlkit_barcode): the code read shows on its card. */
@RunWith(RobolectricTestRunner.class)
public class ScanBarcodeQuestionTest {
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
  public void anaScansTheBarcodeOfTheFeaturedProduct() throws Exception {
    Activity execution = startExecution("Auditoría de sala");
    card(execution, "¿Qué productos vencidos encontraste?");
    execution.findViewById(R.id.action_forward_button).performClick();
    waitForText(execution, "Foto de la góndola");
    card(execution, "Código de barras del producto destacado").findViewById(R.id.qr_save_picture_btn).performClick();
    ShadowActivity.IntentForResult opened = shadowOf(execution).getNextStartedActivityForResult();
    assertEquals(com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity.class.getName(), opened.intent.getComponent().getClassName());
    executionLifecycle.pause();
    // the scanner reads the code off the product
    Activity scanner = Robolectric.buildActivity(com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity.class,
        new Intent(opened.intent).putExtra("barcode", "7801234567890")).setup().get();
    assertTrue(scanner.isFinishing());
    returnTo(execution, opened, scanner);
    assertEquals("7801234567890", ((EditText) card(execution, "Código de barras del producto destacado").findViewById(R.id.qr_input)).getText().toString());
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
