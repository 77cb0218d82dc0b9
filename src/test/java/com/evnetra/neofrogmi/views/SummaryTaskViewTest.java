/*
 * Follows Dora's sales alert from its details screen into an execution. She answers the one text
 * question, solves it, and reaches SummaryTaskView. The summary must first show the no-location
 * notice without an upload; once a GPS fix reaches the LocationService kept from setup, it must
 * offer "Finish and upload". The uploaded ZIP in a temporary bucket root must then hold the alert,
 * the answer and the fix as a geotag.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.ExecutionSteps.card;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A sales execution's summary: confirming uploads it to the executions bucket folder. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTaskViewTest {
  /**
   * A fresh temporary directory for each test, passed to the app through the s3.root property so
   * uploads land on local disk.
   */
  private Path bucketRoot;
  /**
   * The LocationService returned by the host setup is kept so the test can push a location fix to
   * it later.
   */
  private com.evnetra.neofrogmi.helpers.services.LocationService location;

  @Before
  public void startBackend() throws Exception {
    bucketRoot = Files.createTempDirectory("s3-sales");
    System.setProperty("s3.root", bucketRoot.toString());
    location = com.evnetra.neofrogmi.AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    // The property is cleared so the next test class does not inherit this bucket root.
    System.clearProperty("s3.root");
  }

  @Test
  public void doraUploadsASalesExecution() throws Exception {
    Activity sales = SalesHomeTest.openSalesAlerts();
    CpgHomeTest.tap(sales, "Leche entera 1L");
    Activity details = AppDriver.open(waitForStart(sales));
    waitFor(() -> details.findViewById(R.id.button_manage).getVisibility() == View.VISIBLE ? true : null);
    AppDriver.tapView(details.findViewById(R.id.button_manage));
    android.content.Intent started = waitForStart(details);
    // The execution screen is built from the started intent's class name through a controller,
    // which lets the test pause it when the summary covers it; setup() runs it through create,
    // start and resume.
    org.robolectric.android.controller.ActivityController<? extends Activity> executionLifecycle = org.robolectric.Robolectric
        .buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
    Activity execution = executionLifecycle.get();
    waitForText(execution, "¿Dónde está el producto?");

    // card scrolls the question list and returns null until the question's card is bound, so
    // waitFor keeps trying.
    View card = waitFor(() -> card(execution, "¿Dónde está el producto?"));
    ((EditText) card.findViewById(R.id.question_input)).setText("En la bodega");
    // Idling lets the text change reach the screen before solve_button's enabled state is checked.
    shadowOf(Looper.getMainLooper()).idle();
    View solve = execution.findViewById(R.id.solve_button);
    waitFor(() -> solve.isEnabled() ? true : null);
    AppDriver.tapView(solve);

    android.content.Intent toSummary = waitForStart(execution);
    // Pausing before the summary opens mirrors a covered screen; the JSON assertions later check
    // that the typed answer survives this.
    executionLifecycle.pause(); // covered by the summary, as on a device
    Activity summary = AppDriver.open(toSummary);
    assertEquals(SummaryTaskView.class, summary.getClass());
    waitForText(summary, "Tienda Centro");
    // no location fix yet: the no-location notice, and no upload
    waitForText(summary, summary.getString(R.string.no_location_found));
    // The message of assertTrue is the screen text already waited for, so a failure shows what the
    // summary displayed.
    assertTrue(waitForText(summary, "Open GPS settings"), !AppDriver.texts(summary.getWindow().getDecorView()).contains("Finish and upload"));

    // the device's location fix, as its provider reports it, then the upload is offered
    android.location.Location fix = new android.location.Location("gps");
    fix.setLatitude(-33.4372);
    fix.setLongitude(-70.6506);
    // The fix goes in as latitude -33.4372 and longitude -70.6506; the geotag checked in the JSON
    // is "longitude,latitude", that is "-70.6506,-33.4372".
    location.onLocationChanged(fix);
    waitForText(summary, "Finish and upload");
    AppDriver.tap(summary, "Finish and upload");
    assertEquals(HomeSalesView.class.getName(), waitForStart(summary).getComponent().getClassName());

    // the ZIP of the execution's JSON in the executions bucket folder, under the company
    File company = new File(bucketRoot.toFile(), "neocaldato-executions/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47");
    // Files.walk throws until the company folder exists, and the catch turns that into null so
    // waitFor keeps waiting; try-with-resources closes each walk.
    Path zip = waitFor(() -> {
      try (java.util.stream.Stream<Path> files = Files.walk(company.toPath())) {
        return files.filter(p -> p.toString().endsWith(".zip")).findFirst().orElse(null);
      } catch (Exception notYet) {
        return null;
      }
    });
    try (java.util.zip.ZipFile file = new java.util.zip.ZipFile(zip.toFile())) {
      // Only the ZIP's first entry is read, as UTF-8, and the JSON assertions below run against
      // it.
      String json = new String(file.getInputStream(file.entries().nextElement()).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
      // the product's alert and the screen of its alert type
      assertTrue(json, json.contains("\"breakage_hash\":\"b-leche-1l\"") && json.contains("71a1b2c3-d4e5-4f60-8172-93a4b5c6d7e1"));
      // the answer given, kept when the execution screen was covered
      assertTrue(json, json.contains("En la bodega"));
      // the geotag of the fix that came on the summary
      assertTrue(json, json.contains("\"geotag\":\"-70.6506,-33.4372\""));
    }
  }
}
