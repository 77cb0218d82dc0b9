/*
 * Drives a Store Beat execution with a picture question through the camera flow, with Robolectric
 * controllers standing in for the device lifecycle. The gallery is opened for result, a small JPEG
 * is written to the camera's output file, and the results are passed back by hand to the gallery
 * and then to the execution. After the summary is confirmed, the test waits for a file in both the
 * executions and the images bucket folders under the same PREFIX. The image must sit in the same
 * execution folder as the ZIP and must not be empty.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import server.BackendServer;

/**
 * The sync hub's upload of an execution with a picture: execute_all_action and execute_cloud_operations send its ZIP
 * to the executions bucket folder and its picture to the images bucket folder, each under company_x/<type>_<tree>/<exec>.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncPicturesTest {
  /**
   * Company and activity-tree folder shared by both buckets; firstFile appends it to a bucket
   * name.
   */
  private static final String PREFIX = "company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/activity_ef9ed526-4b00-49f7-9162-9862ed1fd507";
  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    System.setProperty("s3.root", s3.getRoot().getPath());
    AppHost.hostRunsTheApp();
    AppDriver.startApp();
    // The media read permission is granted before the gallery screen needs it.
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /**
   * Returns the first regular file under bucket/PREFIX, or null while the folder does not exist
   * yet (Files.walk throws), so it can be polled.
   */
  private Path firstFile(String bucket) {
    try (java.util.stream.Stream<Path> files = Files.walk(new File(s3.getRoot(), bucket + "/" + PREFIX).toPath())) {
      return files.filter(Files::isRegularFile).findFirst().orElse(null);
    } catch (Exception notYet) {
      return null;
    }
  }

  /** What the bucket folders hold, for a failure message. */
  private String bucketFiles() {
    // Lists every path under the bucket root, one per line; on failure it returns the exception
    // text instead.
    try (java.util.stream.Stream<Path> files = Files.walk(s3.getRoot().toPath())) {
      return files.map(Path::toString).collect(java.util.stream.Collectors.joining("\n"));
    } catch (Exception e) {
      return e.toString();
    }
  }

  @Test
  public void aPictureAnsweredGoesToTheImagesBucket() throws Exception {
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Providencia");
    Activity preview = AppDriver.open(startInSameStore(activities, "Cierre de sala"));
    AppDriver.tap(preview, "Continue execution");
    // A controller over ExecutionView3 is kept so the test can pause and resume the execution
    // around the gallery, as a device would.
    ActivityController<ExecutionView3> lifecycle = Robolectric.buildActivity(ExecutionView3.class, waitForStart(preview)).setup();
    Activity execution = lifecycle.get();
    waitForText(execution, "Foto de la sala al cierre");

    // the photo, taken with the camera from the gallery
    View card = waitFor(() -> card(execution, "Foto de la sala al cierre"));
    tapView(card.findViewById(R.id.picture_save_picture_btn));
    // The execution starts the gallery for a result; the recorded request is reused to build the
    // gallery and later to hand its result back.
    ShadowActivity.IntentForResult opened = shadowOf(execution).getNextStartedActivityForResult();
    lifecycle.pause();
    // The gallery is built from the recorded intent, so it gets the same extras the execution
    // sent.
    Activity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, opened.intent).setup().get();
    ShadowActivity.IntentForResult camera = shadowOf(gallery).getNextStartedActivityForResult();
    // When the gallery's first request is DexterActivity, that screen is opened and run so the
    // permission step completes; the camera request is the next one started for a result.
    if (camera.intent.getComponent() != null && camera.intent.getComponent().getClassName().equals("com.karumi.dexter.DexterActivity")) {
      AppDriver.open(camera.intent);
      shadowOf(Looper.getMainLooper()).idle();
      camera = waitFor(() -> shadowOf(gallery).getNextStartedActivityForResult());
    }
    android.net.Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
    // The output URI's path starts with "/files/", which is cut off and resolved under the
    // gallery's files directory; for example, "/files/pics/a.jpg" becomes filesDir/pics/a.jpg.
    File picture = new File(gallery.getFilesDir(), output.getPath().substring("/files/".length()));
    try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
      // An 8×8 bitmap compressed as JPEG at quality 90 gives a small non-empty file where the
      // camera would have written.
      android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    // RESULT_OK is delivered with null data because the picture is already at EXTRA_OUTPUT.
    shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK, null);
    shadowOf(Looper.getMainLooper()).idle();
    // Going back finishes the gallery, which sets the result code and intent read on the next
    // line.
    gallery.onBackPressed();
    // The gallery's result is passed to the execution under its original request before the
    // execution resumes.
    shadowOf(execution).receiveResult(opened.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    lifecycle.resume();
    shadowOf(Looper.getMainLooper()).idle();

    // reviewed and sent
    tapView(execution.findViewById(R.id.action_forward_button));
    Activity summary = AppDriver.open(waitForStart(execution));
    // The execution is paused and stopped once the summary covers it.
    lifecycle.pause().stop(); // covered by the summary
    assertEquals(SummaryView.class, summary.getClass());
    waitForText(summary, "You have finished");
    tapView(summary.findViewById(R.id.button));

    // waitShowing is given bucketFiles, so a timeout can report what the buckets held.
    Path zip = AppDriver.waitShowing(() -> firstFile("neocaldato-executions"), this::bucketFiles);
    // The ZIP's parent folder is named after the execution.
    String executionUuid = zip.getParent().getFileName().toString();
    Path image = AppDriver.waitShowing(() -> firstFile("neocaldato-images"), this::bucketFiles);
    // Both uploads must belong to the same execution folder.
    assertEquals(executionUuid, image.getParent().getFileName().toString());
    assertTrue(image.toString(), Files.size(image) > 0);
  }

  /** Taps an activity of the Store Beat home, scrolling its list to it, and starts it in the same store: the intent of the screen that opens. */
  static android.content.Intent startInSameStore(Activity activities, String activity) {
    // inList returns null until some shown list displays the activity, so waitShowing keeps
    // trying; the screen's texts serve as the failure report.
    View row = AppDriver.waitShowing(() -> inList(activities.getWindow().getDecorView(), activity),
        () -> AppDriver.texts(activities.getWindow().getDecorView()));
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    tapView(row);
    // The dialog asks whether to start in the same store, and the positive button accepts.
    tapView(((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    return waitForStart(activities);
  }

  /** The view showing the text in a list under the view, scrolled into view (null while none shows it). */
  private static View inList(View view, String text) {
    // Only shown RecyclerViews are searched. Their rows exist as views only once bound, so each
    // position is scrolled to and the looper idled before searching.
    if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
      androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (!found.isEmpty()) return found.get(0);
      }
    }
    // Then the children are searched depth-first, and the first match found is returned.
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        View found = inList(((android.view.ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The card of the question with that label, scrolled into view (null when the screen shows none). */
  private static View card(Activity execution, String label) {
    androidx.recyclerview.widget.RecyclerView list = execution.findViewById(R.id.executor_card_list);
    ArrayList<View> found = new ArrayList<>();
    // The loop stops as soon as the label is found, or when the adapter is missing or every
    // position has been tried.
    for (int i = 0; found.isEmpty() && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      list.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
    }
    // findContainingItemView climbs from the label to the item view of the list, which is the
    // whole card.
    return found.isEmpty() ? null : list.findContainingItemView(found.get(0));
  }
}
