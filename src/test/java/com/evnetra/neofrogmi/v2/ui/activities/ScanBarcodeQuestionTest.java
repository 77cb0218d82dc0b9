/*
 * Answers a barcode card through the scanner screen. Tapping the card's button must start the live
 * barcode scanning activity for result. The test builds that activity from a copy of the captured
 * intent with a barcode extra added, and returnTo passes its result back to the paused execution,
 * whose card input must then hold the code.
 */
package com.evnetra.neofrogmi.v2.ui.activities;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ExecutionSteps.card;
import static com.evnetra.neofrogmi.ExecutionSteps.pauseExecution;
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
    tapView(execution.findViewById(R.id.action_forward_button));
    waitForText(execution, "Foto de la góndola");
    tapView(card(execution, "Código de barras del producto destacado").findViewById(R.id.qr_save_picture_btn));
    // The scanner is read straight after the tap as the next activity started for result, so no
    // other launch may come first.
    ShadowActivity.IntentForResult opened = shadowOf(execution).getNextStartedActivityForResult();
    assertEquals(com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity.class.getName(), opened.intent.getComponent().getClassName());
    pauseExecution();
    // the scanner reads the code off the product
    Activity scanner = Robolectric.buildActivity(com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity.class,
        new Intent(opened.intent).putExtra("barcode", "7801234567890")).setup().get();
    // With the barcode extra already on its intent, the scanner must be finishing right after
    // setup, so the test needs no camera frames.
    assertTrue(scanner.isFinishing());
    // returnTo hands the scanner's result for the original request back to the execution.
    returnTo(execution, opened, scanner);
    // The 13-digit code passed in as the extra must come back unchanged in the card's input.
    assertEquals("7801234567890", ((EditText) card(execution, "Código de barras del producto destacado").findViewById(R.id.qr_input)).getText().toString());
  }
}
