/*
 * Exercises the shelf manager in two directions. The first test answers a scheduled task in the
 * executor and finds the upload as a zip under the s3.root folder, then checks that the task has
 * moved to the executed list. The second test puts such a zip in place first, so a task finished
 * elsewhere opens with the answer it holds. s3.root points at a TemporaryFolder made for each
 * test, so each test starts from an empty bucket tree. The local helpers walk the decor view:
 * texts collects shown text, tap climbs from a matching view to a clickable ancestor, and tree
 * renders the hierarchy for waitShowing.
 */
package com.evnetra.neofrogmi.v2.ui.activities;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.ListSteps.editTexts;
import static com.evnetra.neofrogmi.ShelfSteps.destination;
import static com.evnetra.neofrogmi.ShelfSteps.searchFromStoreHome;
import static com.evnetra.neofrogmi.AppDriver.waitShowing;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.caldato.shelf.R;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.helpers.services.LocationService;
import com.evnetra.neofrogmi.views.SummaryView;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.io.FileOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowStatFs;
import server.BackendServer;

/** Shelf manager: a scheduled task's form answered in the ShelfExecutor and finished; one finished elsewhere opens with its raw data. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ShelfExecutorTest {
  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    // Set before the app and the backend start, so the bucket root already exists when they start.
    System.setProperty("s3.root", s3.getRoot().getPath());
    com.evnetra.neofrogmi.AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anaAnswersAndFinishesAScheduledTask() throws Exception {
    Activity shelf = openTask();
    Activity executor = AppDriver.open(waitForStart(shelf));
    // Waits until the question text is among the shown texts; tree renders the executor's views
    // alongside the condition.
    waitShowing(() -> texts(executor).contains("¿Cuántas unidades repusiste?") ? true : null, () -> tree(executor.getWindow().getDecorView(), ""));
    List<EditText> inputs = editTexts(executor.getWindow().getDecorView());
    // The first EditText in view order is taken as the answer field of the only question asked.
    inputs.get(0).setText("12");
    tapView(executor.findViewById(com.evnetra.neofrogmi.R.id.action_forward_button));
    Activity summary = AppDriver.open(waitForStart(executor));
    // Moving forward from the last question must start SummaryView, not another question page.
    assertEquals(SummaryView.class, summary.getClass());
    waitForText(summary, "You have finished");
    tapView(summary.findViewById(com.evnetra.neofrogmi.R.id.button));

    // the execution (the task's uuid) lands in the executions bucket folder with the answer
    File zip = AppDriver.waitFor(() -> {
      // The path is the executions bucket, then the company folder, then task_management_ plus the
      // task id, then a folder and a zip both named after the execution; the lambda gives the file
      // once it exists and null before that.
      File file = new File(s3.getRoot(), "neocaldato-executions/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/task_management_"
          + "1c6c0209-3966-460d-bb89-6eae813510f2/ca30b0fe-d3e7-42c8-8d7c-731d126dc852/ca30b0fe-d3e7-42c8-8d7c-731d126dc852.zip");
      return file.isFile() ? file : null;
    });
    try (ZipFile file = new ZipFile(zip)) {
      // Only the first entry is read and decoded as UTF-8; the typed 12 must appear as a quoted
      // string answer in that JSON.
      String json = new String(file.getInputStream(file.entries().nextElement()).readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(json, json.contains("\"answer\":\"12\""));
    }

    // back at the store, the product's assigned tasks no longer hold it: it is with the executed ones
    shelf.onBackPressed();
    // destination gives the id of the navigation destination now shown, and the wait ends once it
    // is the store home.
    waitFor(() -> destination(shelf) == R.id.storeHomeFragment ? true : null);
    searchProduct(shelf);
    // Both must hold at once: Executed tasks is shown and the task name is no longer among the
    // shown texts of the assigned list.
    waitShowing(() -> texts(shelf).contains("Executed tasks") && !texts(shelf).contains("Reponer Leche Entera 1L") ? true : null,
        () -> String.valueOf(texts(shelf)));
    tap(shelf, "Executed tasks");
    waitForText(shelf, "Reponer Leche Entera 1L");
  }

  @Test
  public void aTaskFinishedOnAnotherDeviceOpensWithItsAnswer() throws Exception {
    // its execution, as the other device uploaded it to the executions bucket
    File zip = new File(s3.getRoot(), "neocaldato-executions/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/task_management_"
        + "1c6c0209-3966-460d-bb89-6eae813510f2/ca30b0fe-d3e7-42c8-8d7c-731d126dc852/ca30b0fe-d3e7-42c8-8d7c-731d126dc852.zip");
    // Creates the nested company, task and execution folders that the zip sits in.
    zip.getParentFile().mkdirs();
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("ca30b0fe-d3e7-42c8-8d7c-731d126dc852.json"));
      // One entry named after the execution holds an activity tree with one product screen and one
      // Simple question answered 7, with empty comment and picture.
      out.write(("{\"activity_tree\": {\"uuid\": \"1c6c0209-3966-460d-bb89-6eae813510f2\", \"execution_uuid\": \"ca30b0fe-d3e7-42c8-8d7c-731d126dc852\","
          + " \"exec_started_at\": \"2026-12-01T10:00:00\", \"exec_finished_at\": \"2026-12-01T10:05:00\", \"exec_uploaded_at\": \"2026-12-01T10:05:00\","
          + " \"screens_product\": [{\"order\": 1, \"questions\": [{\"uuid\": \"f795a181-d46d-4f36-8bb0-5cb11887ad84\", \"type\": \"Simple\","
          + " \"answer\": \"7\", \"comment\": \"\", \"picture\": \"\"}]}]}}").getBytes(StandardCharsets.UTF_8));
    }
    // The store is opened only after the zip is in place.
    Activity shelf = openStore();
    searchProduct(shelf);
    tap(shelf, "Executed tasks");
    tap(shelf, "Reponer Leche Entera 1L");
    // its answer comes from what was uploaded (GET raw_data)
    Activity executor = AppDriver.open(waitForStart(shelf));
    // The first EditText must show 7, which can only come from the zip written above, since
    // nothing is typed in this test.
    waitShowing(() -> "7".equals(editTexts(executor.getWindow().getDecorView()).get(0).getText().toString()) ? true : null,
        () -> tree(executor.getWindow().getDecorView(), ""));
  }

  /** Logs in as ana, opens the shelf manager on Tienda Centro, finds Leche Entera 1L and taps its scheduled task. */
  private static Activity openTask() throws Exception {
    Activity shelf = openStore();
    searchProduct(shelf);
    tap(shelf, "Reponer Leche Entera 1L");
    return shelf;
  }

  /** Logs in as ana and opens the shelf manager on Tienda Centro. */
  private static Activity openStore() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Shelf manager"));
    Activity shelf = AppDriver.open(waitForStart(home));
    waitForText(shelf, "Tienda Centro");
    tap(shelf, "Tienda Centro");
    waitFor(() -> destination(shelf) == R.id.storeHomeFragment ? true : null);
    return shelf;
  }

  /** From the store home, searches Leche and opens Leche Entera 1L's tasks. */
  private static void searchProduct(Activity shelf) {
    searchFromStoreHome(shelf, "Leche");
    tap(shelf, "Leche Entera 1L");
  }


  /**
   * Collects the text of every shown TextView in the activity's window, depth first in child
   * order.
   */
  private static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collectTexts(activity.getWindow().getDecorView(), out);
    return out;
  }

  private static void collectTexts(View view, List<String> out) {
    // isShown is true only when the view and all its ancestors are visible, so text in hidden or
    // gone branches is left out.
    if (view instanceof TextView && view.isShown()) out.add(String.valueOf(((TextView) view).getText()));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
    }
  }

  /**
   * Waits for a view with matching text and taps that view or its nearest ancestor that has a
   * click listener, since the label inside a row need not be clickable itself.
   */
  private static void tap(Activity activity, String text) {
    View row = waitShowing(() -> {
      ArrayList<View> found = new ArrayList<>();
      // FIND_VIEWS_WITH_TEXT matches case-insensitively on containment, so a label that merely
      // contains the text also counts, and the first such view with a clickable ancestor wins.
      activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        // The climb ends when getParent no longer returns a View, which happens at the root of the
        // window.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
          if (((View) v).hasOnClickListeners()) return (View) v;
        }
      }
      // Null means no clickable match yet.
      return null;
    }, () -> tree(activity.getWindow().getDecorView(), ""));
    tapView(row);
  }

  /**
   * Each line holds the simple class name, width x height, the visibility constant (0 visible, 4
   * invisible, 8 gone) and, for a TextView, its quoted text; each child is indented one more space
   * than its parent.
   */
  private static String tree(View view, String indent) {
    StringBuilder out = new StringBuilder(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
        + " v" + view.getVisibility() + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "") + "\n");
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) out.append(tree(group.getChildAt(i), indent + " "));
    }
    return out.toString();
  }
}
