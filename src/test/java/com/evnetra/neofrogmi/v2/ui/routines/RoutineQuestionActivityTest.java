package com.evnetra.neofrogmi.v2.ui.routines;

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
import android.view.View;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.ImageGalleryActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.robolectric.shadows.ShadowDialog;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A routine question started, finished or dismissed through the newer screens (published config new_routine_question_handler). */
@RunWith(RobolectricTestRunner.class)
public class RoutineQuestionActivityTest {
  private Path bucketRoot;

  @Before
  public void startBackend() throws Exception {
    Path published = Files.createTempFile("remoteconfig", ".json");
    Files.write(published, "{\"new_routine_question_handler\": true}".getBytes(StandardCharsets.UTF_8));
    System.setProperty("remoteconfig.values", published.toString());
    bucketRoot = Files.createTempDirectory("s3-routines");
    System.setProperty("s3.root", bucketRoot.toString());
    RoutineQuestionListTest.runInTheAppsProcess();
    AppDriver.startApp();
    RoutineQuestionListTest.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("remoteconfig.values");
    System.clearProperty("s3.root");
  }

  @Test
  public void doraFinishesARoutineQuestionWithAPhoto() throws Exception {
    Activity list = RoutineQuestionListTest.openRoutine(RoutineQuestionListTest.openRoutines());
    RoutineQuestionListTest.tap(list, "Pasillos despejados");
    Activity question = AppDriver.open(waitForStart(list));
    assertEquals(RoutineQuestionActivity.class, question.getClass());
    View swipe = question.findViewById(R.id.vQuestionSwipeLayout);
    waitForText(question, "Click to start");
    swipe.performClick();
    waitForText(question, "Click to finish");

    // a photo taken from the question's images option (the camera's file, handed back by the gallery)
    RoutineQuestionListTest.tap(question, "Add images");
    Intent gallery = waitForStart(question);
    File photo = new File(gallery.getStringExtra(ImageGalleryActivity.FILE_PATH), "pasillo-1.jpg");
    photo.getParentFile().mkdirs();
    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
    Intent taken = new Intent().putStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE,
        new ArrayList<>(Arrays.asList(photo.getPath())));
    shadowOf(question).receiveResult(gallery, ImageGalleryActivity.RESULT_CODE, taken);

    // finishing without a comment: the app asks first
    swipe.performClick();
    AlertDialog noComment = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
    assertTrue(AppDriver.texts(noComment.getWindow().getDecorView()).contains("This activity does not contains comments"));
    noComment.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitForText(question, "Routine question finished");

    String kept = waitFor(() -> {
      try {
        String answers = RoutineQuestionListTest.answersKept();
        return answers.contains("pasillo-1.jpg") ? answers : null;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    assertTrue(kept, kept.contains("\"resolved\":true"));
    // the photo lands in the images bucket folder, under the routine and its shell
    File landed = waitFor(() -> find(bucketRoot.toFile(), "pasillo-1.jpg"));
    assertTrue(landed.getPath(), landed.getPath().contains("/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/routine_3b8f2d6e-51a4-4c7b-9e2f-7a1c0d4e8b92/"));
  }

  private static File find(File folder, String name) {
    File[] files = folder.listFiles();
    if (files == null) return null;
    for (File file : files) {
      if (file.getName().equals(name)) return file;
      File inside = find(file, name);
      if (inside != null) return inside;
    }
    return null;
  }
}
