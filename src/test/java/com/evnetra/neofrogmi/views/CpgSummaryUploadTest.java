package com.evnetra.neofrogmi.views;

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
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A CPG execution's summary: confirming uploads it to the executions bucket folder. */
@RunWith(RobolectricTestRunner.class)
public class CpgSummaryUploadTest {
  private Path bucketRoot;
  private com.evnetra.neofrogmi.helpers.services.LocationService location;

  @Before
  public void startBackend() throws Exception {
    bucketRoot = Files.createTempDirectory("s3-cpg");
    System.setProperty("s3.root", bucketRoot.toString());
    location = com.evnetra.neofrogmi.AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
  }

  @Test
  public void doraUploadsACpgExecution() throws Exception {
    Activity execution = CpgExecutionTest.startExecution();
    // the device's location fix, as its provider reports it
    android.location.Location fix = new android.location.Location("gps");
    fix.setLatitude(-33.4263);
    fix.setLongitude(-70.6170);
    location.onLocationChanged(fix);
    shadowOf(Looper.getMainLooper()).idle();

    CpgHomeTest.tap(execution, "Lácteos");
    waitForText(execution, "¿La categoría está ordenada?");
    ((EditText) waitFor(() -> execution.findViewById(R.id.question_input))).setText("Sí, por marca");
    shadowOf(Looper.getMainLooper()).idle();
    // and one of its products, then up to the category
    CpgHomeTest.tap(execution, "Leche entera 1L");
    waitForText(execution, "¿Hay stock en góndola?");
    ((EditText) waitFor(() -> execution.findViewById(R.id.question_input))).setText("Sí");
    shadowOf(Looper.getMainLooper()).idle();
    AppDriver.tapView(AppDriver.upButton(execution.findViewById(R.id.toolbar)));
    waitForText(execution, "¿La categoría está ordenada?");
    // back to the places and categories (the toolbar's up arrow: a category shows no previous and next), whose upload
    // button opens the summary
    AppDriver.tapView(AppDriver.upButton(execution.findViewById(R.id.toolbar)));
    View upload = AppDriver.waitShowing(() -> {
      View button = execution.findViewById(R.id.cpg_place_category_list_upload_button);
      return button != null && button.isShown() && button.isEnabled() ? button : null;
    }, () -> AppDriver.tree(execution.getWindow().getDecorView(), ""));
    AppDriver.tapView(upload);

    Activity summary = AppDriver.open(waitForStart(execution));
    assertEquals(SummaryTaskView.class, summary.getClass());
    waitForText(summary, "Tienda Providencia");
    AppDriver.tapView(summary.findViewById(R.id.task_finish_upload_button));
    assertEquals(HomeCPGActivitiesView.class.getName(), waitForStart(summary).getComponent().getClassName());

    // the ZIP of the execution's JSON in the executions bucket folder, under the company
    File company = new File(bucketRoot.toFile(), "neocaldato-executions/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47");
    Path zip = waitFor(() -> {
      try (java.util.stream.Stream<Path> files = Files.walk(company.toPath())) {
        return files.filter(p -> p.toString().endsWith(".zip")).findFirst().orElse(null);
      } catch (Exception notYet) {
        return null;
      }
    });
    try (java.util.zip.ZipFile file = new java.util.zip.ZipFile(zip.toFile())) {
      String json = new String(file.getInputStream(file.entries().nextElement()).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
      // the CPG activity's execution with the category's answer
      assertTrue(json, json.contains("8c4e2a1f-6b3d-4f7e-a9c5-1d2e3f405162") && json.contains("Sí, por marca"));
      // the product's screen names its availability record (av-gondola-leche), not the product's own uuid
      assertTrue(json, json.contains("\"product_uuid\":\"pr-leche-1l\"") && json.contains("\"availability_uuid\":\"av-gondola-leche\""));
    }
  }
}
