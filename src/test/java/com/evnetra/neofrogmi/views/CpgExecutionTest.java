/*
 * Walks a CPG execution from place to category to product, checking the category's question and
 * products section, then the product's own question. startExecution is the shared path into an
 * execution: it downloads the data, starts the activity in the same store and passes its preview.
 * CpgCreateProductTest uses it too.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** A CPG execution by place, category and product. */
@RunWith(RobolectricTestRunner.class)
public class CpgExecutionTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    com.evnetra.neofrogmi.AppHost.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraExecutesACpgActivityByPlaceCategoryAndProduct() throws Exception {
    Activity execution = startExecution();
    // a category whose name has a percent sign is listed too
    waitForText(execution, "Bebidas 2x1 al 50%");
    CpgHomeTest.tap(execution, "Lácteos");
    String shown = waitForText(execution, "¿La categoría está ordenada?");
    // The category view must show its place header and the products section.
    assertTrue(shown, shown.contains("Góndola - Tienda Providencia") && shown.contains("PRODUCTS"));

    CpgHomeTest.tap(execution, "Leche entera 1L");
    waitForText(execution, "¿Hay stock en góndola?");
  }

  /** dora downloads the CPG data from her CPG home, taps the CPG activity, starts it in her store and continues past its preview. */
  static Activity startExecution() throws Exception {
    Activity cpg = CpgDownloadDataTest.openCpgHome();
    // The download comes first so the execution has places, categories and products to show.
    AppDriver.tapView(CpgDownloadDataTest.downloadButton(cpg));
    Activity download = AppDriver.open(waitForStart(cpg));
    waitForText(download, "CPG data downloaded");
    // The go-to-activities button is found by its id here, not by its text.
    AppDriver.tapView(download.findViewById(R.id.download_cpg_data_go_to_activities_button));
    Activity home = AppDriver.open(waitForStart(download));
    CpgHomeTest.tap(home, "Auditoría CPG");
    // Starting the activity asks whether to use the same store; the positive button accepts.
    AlertDialog sameStore = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    AppDriver.tapView(sameStore.getButton(DialogInterface.BUTTON_POSITIVE));
    // The preview screen sits between the home and the execution and must be continued past.
    Activity preview = AppDriver.open(waitForStart(home));
    assertEquals(ExecutionPreviewView.class, preview.getClass());
    AppDriver.tapView(preview.findViewById(R.id.continue_button));
    Activity execution = AppDriver.open(waitForStart(preview));
    // The execution is ready once its place header shows.
    waitForText(execution, "Góndola - Tienda Providencia");
    return execution;
  }

}
