package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import com.evnetra.neofrogmi.views.ImageGalleryActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine question answered through the new handler (RoutineQuestionActivity), as the remote config turns it on. */
@RunWith(RobolectricTestRunner.class)
public class RoutineQuestionActivityTest {
  private static final String ROUTINE = "3b8f2d6e-51a4-4c7b-9e2f-7a1c0d4e8b92";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File bucketRoot;

  @Before
  public void startBackend() throws Exception {
    bucketRoot = folder.newFolder("s3");
    System.setProperty("s3.root", bucketRoot.getPath());
    startWithTheNewHandler(folder.newFile("remote-config.json"));
  }

  /** The app started with the new question handler published in the remote config (as the console would), and the stand-in. */
  static void startWithTheNewHandler(File published) throws Exception {
    Files.write(published.toPath(), "{\"new_routine_question_handler\": true}".getBytes());
    System.setProperty("remoteconfig.values", published.getPath());
    com.evnetra.neofrogmi.AppHost.appRunsInItsDefaultProcess();
    AppDriver.startApp();
    com.evnetra.neofrogmi.AppHost.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
    System.clearProperty("remoteconfig.values");
  }

  @Test
  public void doraStartsAndFinishesAQuestionWithAPhoto() throws Exception {
    Activity question = openQuestion("Pasillos despejados");
    View swipe = question.findViewById(R.id.vQuestionSwipeLayout);
    waitForText(question, "Click to start");
    swipe.performClick();
    waitForText(question, "Click to finish");

    takePhotoAndComment(question, "Pasillo 3 despejado");
    swipe.performClick();
    waitForText(question, "Routine question finished");

    String kept = waitFor(() -> {
      try {
        String answers = RoutineQuestionListTest.answersKept();
        return answers.contains("\"resolved\":true") ? answers : null;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    assertTrue(kept, kept.contains("pasillo.jpg") && kept.contains("Pasillo 3 despejado"));
    landedInTheBucket(bucketRoot);
  }

  /** Takes a photo in the gallery the image option opens, and types a comment. */
  public static void takePhotoAndComment(Activity question, String comment) throws Exception {
    RoutineQuestionListTest.tap(question, question.getString(R.string.add_images));
    Intent gallery = waitForStart(question);
    File photo = new File(gallery.getStringExtra(ImageGalleryActivity.FILE_PATH), "pasillo.jpg");
    photo.getParentFile().mkdirs();
    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
    ArrayList<String> taken = new ArrayList<>();
    taken.add(photo.getPath());
    shadowOf(question).receiveResult(gallery, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE, taken));
    androidx.recyclerview.widget.RecyclerView options = question.findViewById(R.id.vQuestionsOptionsRecyclerView);
    options.scrollToPosition(options.getAdapter().getItemCount() - 1);
    waitFor(() -> editText(options)).setText(comment);
  }

  /** The photo landed in the images bucket, under company_x/routine_<uuid>/<shell>. */
  public static void landedInTheBucket(File bucketRoot) {
    File landed = waitFor(() -> {
      try (Stream<java.nio.file.Path> files = Files.walk(bucketRoot.toPath())) {
        return files.map(java.nio.file.Path::toFile).filter(f -> f.getName().equals("pasillo.jpg")).findFirst().orElse(null);
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
    });
    assertEquals(landed.getPath(), "routine_" + ROUTINE, landed.getParentFile().getParentFile().getName());
  }

  /** dora opens the routine and taps the question. */
  public static Activity openQuestion(String label) throws Exception {
    Activity list = RoutineQuestionListTest.openRoutine(RoutineQuestionListTest.openRoutines());
    RoutineQuestionListTest.tap(list, label);
    Activity question = AppDriver.open(waitForStart(list));
    assertEquals(RoutineQuestionActivity.class, question.getClass());
    waitForText(question, label);
    return question;
  }

  public static EditText editText(View view) {
    if (view instanceof EditText) return (EditText) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = editText(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
