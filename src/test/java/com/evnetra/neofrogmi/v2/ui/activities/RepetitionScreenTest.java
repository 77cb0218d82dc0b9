/*
 * Covers repetition screens in two ways. The first test opens the Cajas screen from the execution
 * index, adds one repetition, answers it and finds it listed with its answer. The second test
 * serves a sales activity whose second screen is rewritten as an empty repetition screen, and
 * checks that the execution opens on the repetition layout. That test swaps the remote
 * configuration and the backend seed data through system properties, and it restarts the server so
 * the edited seed folder is used. The teardown clears both properties.
 */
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
import com.evnetra.neofrogmi.views.SalesHomeTest;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.stream.Stream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** A repetition screen: a repetition added is answered on its own screen and listed back on the repetition screen. */
@RunWith(RobolectricTestRunner.class)
public class RepetitionScreenTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    // Both properties are process-wide; clearing them keeps the edited seeds and configuration out
    // of later tests.
    System.clearProperty("remoteconfig.values");
    System.clearProperty("backend.seed.dir");
  }

  @Test
  public void anaAddsARepetitionAndAnswersIt() throws Exception {
    Activity execution = startExecution("Auditoría de sala");
    // The index menu item starts the execution index as a separate activity, which is opened from
    // the recorded start.
    shadowOf(execution).clickMenuItem(R.id.index_execution_item);
    Activity index = AppDriver.open(waitForStart(execution));
    androidx.recyclerview.widget.RecyclerView screens = index.findViewById(R.id.execution_index_listview);
    // Scrolls to the last adapter position (item count minus one), so the Cajas row at the end of
    // the list is laid out and tap can find it.
    screens.scrollToPosition(screens.getAdapter().getItemCount() - 1);
    tap(index, "Cajas");
    Activity cajas = AppDriver.open(waitForStart(index));
    // Before anything is added, the repetition screen reports one repetition left.
    waitForText(cajas, "1 repetitions are left");
    tapView(cajas.findViewById(R.id.add_mew_repetition_button));
    // Idling runs the work the add button posted to the main looper before the test waits for the
    // repetition's cards.
    shadowOf(Looper.getMainLooper()).idle();
    waitForText(cajas, "Caja");
    ((EditText) card(cajas, "Boletas emitidas").findViewById(R.id.input_card_edittext)).setText("120");
    tapView(cajas.findViewById(R.id.action_forward_button));
    // The forward tap's posted work runs here before the test waits for the repetition list.
    shadowOf(Looper.getMainLooper()).idle();
    // back on the repetition screen, the repetition is listed with its answer
    String shown = waitForText(cajas, "Repetition 1");
    // The answer 120 must appear in the same text snapshot as the Repetition 1 label; the full
    // text is the failure message.
    assertTrue(shown, shown.contains("120"));
  }

  @Test
  public void aSalesRepetitionScreenOpensWithTheListFixOn() throws Exception {
    // the list fix published on, and the screen of Leche entera's sales alert served as a repetition screen
    Path published = folder.newFile("remote-config.json").toPath();
    // The configuration file holds one key, check_bug_fix, set to questionsListFix, and its path
    // is published through remoteconfig.values.
    Files.write(published, "{\"check_bug_fix\": \"questionsListFix\"}".getBytes());
    System.setProperty("remoteconfig.values", published.toString());
    Path seeds = folder.newFolder("seeds").toPath();
    // Every .json stub from stubs/server is copied into the temporary seeds folder, so only the
    // copies are edited and the stub files stay as they are.
    try (Stream<Path> files = Files.list(Paths.get("stubs/server"))) {
      // Casting a method reference to iterator into an Iterable lets the filtered Stream be walked
      // in an enhanced for loop.
      for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) Files.copy(f, seeds.resolve(f.getFileName()));
    }
    JSONObject seed = new JSONObject(new String(Files.readAllBytes(seeds.resolve("cpg_sales.json"))));
    // Screen index 1, the second screen of sales_activity, becomes type Repetition with an empty
    // screens array; put returns the same object, so the calls chain.
    seed.getJSONObject("sales_activity").getJSONArray("screens").getJSONObject(1).put("type", "Repetition").put("screens", new JSONArray());
    Files.write(seeds.resolve("cpg_sales.json"), seed.toString().getBytes());
    // The server is stopped and started again after backend.seed.dir is set, so it serves the
    // edited copy of cpg_sales.json.
    BackendServer.stop();
    System.setProperty("backend.seed.dir", seeds.toString());
    BackendServer.start(Integer.getInteger("backend.port", 8089));
    hostBindsLocationService();

    Activity sales = SalesHomeTest.openSalesAlerts();
    tap(sales, "Leche entera 1L");
    Activity details = AppDriver.open(waitForStart(sales));
    // Gives true once the manage button is VISIBLE and null while it is hidden or gone.
    waitFor(() -> details.findViewById(R.id.button_manage).getVisibility() == View.VISIBLE ? true : null);
    tapView(details.findViewById(R.id.button_manage));
    // the execution opens on the repetition screen's layout
    waitForText(AppDriver.open(waitForStart(details)), "Add repetition");
  }
}
