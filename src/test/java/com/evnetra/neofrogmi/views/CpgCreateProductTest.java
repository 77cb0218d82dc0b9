/*
 * Creates a product inside a CPG execution reached through CpgExecutionTest.startExecution.
 * Tapping create with an empty name leaves the screen open with an error on the name field; with a
 * name, it finishes. Its result is then fed back to the execution, which must list the new product
 * with its questions.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A product created in a CPG execution (CPGCreateProductView): its name is required; the new product opens in the execution. */
@RunWith(RobolectricTestRunner.class)
public class CpgCreateProductTest {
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
  public void doraCreatesAProductAndNeedsItsName() throws Exception {
    Activity execution = CpgExecutionTest.startExecution();
    CpgHomeTest.tap(execution, "Lácteos");
    waitForText(execution, "Leche entera 1L");
    AppDriver.tapView(execution.findViewById(R.id.cpg_product_list_add_fab));
    // Kept so the create screen's result can later be returned against this same intent.
    Intent createIntent = waitForStart(execution);
    Activity create = AppDriver.open(createIntent);
    assertEquals(CPGCreateProductView.class, create.getClass());

    AppDriver.tapView(create.findViewById(R.id.cpg_create_product_button));
    EditText name = create.findViewById(R.id.cpg_create_product_name);
    assertEquals("Write the product name", String.valueOf(name.getError()));
    assertTrue(!create.isFinishing());

    name.setText("Leche sin lactosa 1L");
    AppDriver.tapView(create.findViewById(R.id.cpg_create_product_button));
    assertTrue(create.isFinishing());
    // The result is delivered by hand: receiveResult passes the create screen's result code and
    // intent to the execution as if that screen had returned.
    shadowOf(execution).receiveResult(createIntent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
    // Lets the execution process the result on the main thread before its text is read.
    shadowOf(Looper.getMainLooper()).idle();
    // the new product's own questions, in its place and category
    String shown = waitForText(execution, "¿Hay stock en góndola?");
    assertTrue(shown, shown.contains("Leche sin lactosa 1L"));
  }
}
