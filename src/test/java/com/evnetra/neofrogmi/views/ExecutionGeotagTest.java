/*
 * Answers the single question of a Store Beat activity, moves to the summary, and reports GPS
 * fixes until the summary stops showing that it waits for location. It then uploads. The ZIP that
 * lands under the company and activity folders of the temporary bucket must carry both the
 * coordinates and the geotag. hostGpsFix feeds fixes through Robolectric's LocationManager shadow.
 * answerStoreBeatActivity is shared with ExecutionGeotagMissingTest and stops before finishing, so
 * each caller picks its own way to end.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ListSteps.editTexts;
import static com.evnetra.neofrogmi.AppDriver.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowStatFs;
import server.BackendServer;

/**
 * The LocationService an execution binds gives the geotag from the host's location (the device's GPS fix),
 * which goes up with the execution.
 */
@RunWith(RobolectricTestRunner.class)
public class ExecutionGeotagTest {
  /**
   * The rule gives each test a fresh folder to serve as the bucket root and deletes it afterwards.
   */
  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    // The property is set before the app and backend start so both use this folder as the bucket
    // root.
    System.setProperty("s3.root", s3.getRoot().getPath());
    AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anaUploadsHerExecutionGeotaggedWhereSheIs() throws Exception {
    Activity execution = answerStoreBeatActivity("Arroz");
    // On the last screen of questions, the forward button opens the summary.
    tapView(execution.findViewById(R.id.action_forward_button));
    Activity summary = AppDriver.open(waitForStart(execution));
    waitForText(summary, "You have finished");

    // the device's GPS gives its fix every few seconds, as long as the summary waits for it
    View waiting = summary.findViewById(R.id.execution_no_location_yet);
    // A fresh fix is reported on every poll, so the summary receives one whenever it starts
    // listening.
    waitFor(() -> {
      hostGpsFix(-33.4263, -70.6100);
      return waiting == null || waiting.getVisibility() != View.VISIBLE ? true : null;
    });
    // Uploading only happens after the location wait, so the execution goes up geotagged.
    tapView(summary.findViewById(R.id.button));

    // the ZIP of the execution's JSON in the executions bucket carries the geotag
    File tree = new File(s3.getRoot(), "neocaldato-executions/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/activity_5035d155-0494-421a-8bd8-dd79f850c7a1");
    // Files.walk throws until the activity folder exists, and the catch turns that into null so
    // polling continues.
    Path zip = waitFor(() -> {
      try (java.util.stream.Stream<Path> files = Files.walk(tree.toPath())) {
        return files.filter(p -> p.toString().endsWith(".zip")).findFirst().orElse(null);
      } catch (Exception notYet) {
        return null;
      }
    });
    try (ZipFile file = new ZipFile(zip.toFile())) {
      // Only the first ZIP entry is read, as the execution's JSON.
      String json = new String(file.getInputStream(file.entries().nextElement()).readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(json, json.contains("Arroz"));
      // the app writes the geotag as longitude,latitude beside the coordinates
      assertTrue(json, json.contains("\"coordinates\":{\"latitude\":\"-33.4263\",\"longitude\":\"-70.61\"}"));
      // The fix's longitude -70.6100 is the double -70.61, so it appears as -70.61 in both fields,
      // and the geotag reads "-70.61,-33.4263".
      assertTrue(json, json.contains("\"geotag\":\"-70.61,-33.4263\""));
    }
  }

  /** The host's GPS reports a fix, as the device does. */
  private static void hostGpsFix(double latitude, double longitude) {
    // simulateLocation on the shadowed LocationManager sets the provider's last known location and
    // notifies registered listeners.
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(latitude);
    fix.setLongitude(longitude);
    // The fix is stamped with the current wall-clock time and elapsed realtime and given a 5 m
    // accuracy, so it looks fresh and precise.
    fix.setAccuracy(5f);
    fix.setTime(System.currentTimeMillis());
    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(manager).simulateLocation(fix);
  }

  /** Home → Activities → Tienda Providencia → Revisión de góndola (same store) → Continue: its one question answered. */
  static Activity answerStoreBeatActivity(String answer) throws Exception {
    // Shared with ExecutionGeotagMissingTest, so it stays package-private and static.
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores, "Tienda Providencia");
    Activity activities = AppDriver.open(waitForStart(stores));
    tap(activities, "Revisión de góndola");
    // The positive button of the same-store dialog keeps the store already picked.
    AlertDialog sameStore = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    tapView(sameStore.getButton(DialogInterface.BUTTON_POSITIVE));
    Activity preview = AppDriver.open(waitForStart(activities));
    tap(preview, "Continue execution");
    Activity execution = AppDriver.open(waitForStart(preview));
    // Waiting for the question text makes sure the inputs exist before they are collected.
    waitForText(execution, "¿Qué productos faltan en la góndola?");
    List<EditText> inputs = editTexts(execution.getWindow().getDecorView());
    // Only the first input is filled, and the method returns before moving forward so each caller
    // decides how to finish.
    inputs.get(0).setText(answer);
    return execution;
  }
}
