package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ListSteps.editTexts;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.ListSteps;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.services.LocationService;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowStatFs;
import server.BackendServer;

/**
 * Review and upload of an execution (SummaryView): the confirmed execution's ZIP lands in the executions bucket
 * folder through BroadcastHelper → SyncDataReceiver → CloudEventWorker, and the integrity check the upload asks for
 * is answered from what the bucket holds; back on the finished tab, the row's "Reprocess" says the event goes again.
 */
@RunWith(RobolectricTestRunner.class)
public class SummaryUploadTest {
  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    System.setProperty("s3.root", s3.getRoot().getPath());
    AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }


  private static void tapText(Activity activity, String text) {
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    tapView(row);
  }


  /** Logs in as ana, picks her store, starts the Store Beat activity and answers its one question. */
  static Activity answerStoreBeatActivity(String answer) throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tapText(stores, "Tienda Providencia");
    Activity activities = AppDriver.open(waitForStart(stores));
    tapText(activities, "Revisión de góndola");
    AlertDialog sameStore = waitFor(ShadowAlertDialog::getLatestAlertDialog);
    tapView(sameStore.getButton(DialogInterface.BUTTON_POSITIVE));
    Activity preview = AppDriver.open(waitForStart(activities));
    tapText(preview, "Continue execution");
    Activity execution = AppDriver.open(waitForStart(preview));
    waitForText(execution, "¿Qué productos faltan en la góndola?");
    List<EditText> inputs = editTexts(execution.getWindow().getDecorView());
    inputs.get(0).setText(answer);
    tapView(execution.findViewById(R.id.action_forward_button));
    return execution;
  }

  @Test
  public void anaUploadsHerAnsweredExecution() throws Exception {
    Activity execution = answerStoreBeatActivity("Arroz y aceite");
    Activity summary = AppDriver.open(waitForStart(execution));
    assertEquals(SummaryView.class, summary.getClass());
    waitForText(summary, "You have finished");
    tapView(summary.findViewById(R.id.button));

    // back on the module home, on the finished tab, which lists it
    Intent next = waitForStart(summary);
    assertEquals(HomeActivitiesView.class.getName(), next.getComponent().getClassName());
    Activity finished = AppDriver.open(next);
    waitForText(finished, "Finished ·");
    // stored on the device, it can be processed again: its arrow shows "Reprocess", which says the event goes again
    View list = finished.findViewById(R.id.finished_executions_recyclerview);
    tapView(waitFor(() -> ListSteps.withId(list, R.id.execution_finish_more_actions)));
    tapView(ListSteps.withId(list, R.id.execution_item_reprocess));
    String again = finished.getString(R.string.process_again_event_message);
    waitFor(() -> again.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())) ? true : null);

    // the ZIP of the execution's JSON in the executions bucket, under company_x/<type>_<tree>/<exec>
    File tree = new File(s3.getRoot(), "neocaldato-executions/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/activity_5035d155-0494-421a-8bd8-dd79f850c7a1");
    Path zip = waitFor(() -> {
      try (java.util.stream.Stream<Path> files = Files.walk(tree.toPath())) {
        return files.filter(p -> p.toString().endsWith(".zip")).findFirst().orElse(null);
      } catch (Exception notYet) {
        return null;
      }
    });
    String execUuid = zip.getParent().getFileName().toString();
    assertEquals(execUuid + ".zip", zip.getFileName().toString());
    try (ZipFile file = new ZipFile(zip.toFile())) {
      String json = new String(file.getInputStream(file.entries().nextElement()).readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(json, json.contains("Arroz y aceite"));
    }
  }
}
