package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.HomeRoutineManagerActivity;
import com.evnetra.neofrogmi.views.ImageGalleryActivity;
import com.evnetra.neofrogmi.views.RoutineDebug;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.stream.Stream;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/** The steps the routine tests share: start the app and the stand-in, open dora's routines home, a routine, a question. */
public final class RoutineSteps {
  private RoutineSteps() {}

  private static final String ROUTINE = "3b8f2d6e-51a4-4c7b-9e2f-7a1c0d4e8b92";

  /** The app started with the LocationService bound, and the stand-in. */
  public static void startApp() throws Exception {
    AppDriver.startApp();
    AppHost.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  /** The app started with the new question handler published in the remote config (as the console would), and the stand-in. */
  static void startWithTheNewHandler(File published) throws Exception {
    Files.write(published.toPath(), "{\"new_routine_question_handler\": true}".getBytes());
    System.setProperty("remoteconfig.values", published.getPath());
    startApp();
  }

  /** Logs dora in and taps the routines row: the store picker. */
  public static Activity openStores() throws Exception {
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Routines"));
    return AppDriver.open(waitForStart(home));
  }

  /** Picks Tienda Centro: the routines home, once it shows the store's routine. */
  public static Activity pickStore(Activity stores) throws Exception {
    tap(stores, "Tienda Centro");
    Activity routines = AppDriver.open(waitForStart(stores));
    assertEquals(HomeRoutineManagerActivity.class, routines.getClass());
    waitForText(routines, "Apertura de tienda");
    return routines;
  }

  /** Logs dora in, opens the routines row and picks Tienda Centro: the routines home. */
  public static Activity openRoutines() throws Exception {
    return pickStore(openStores());
  }

  /**
   * Taps the routine until it opens: its body is downloaded in the background after the first tap
   * (the app says so meanwhile); a new execution starts in the store picked ("use same").
   */
  public static Activity openRoutine(Activity routines) throws Exception {
    Intent next = waitFor(() -> {
      tap(routines, "Apertura de tienda");
      shadowOf(Looper.getMainLooper()).idle();
      Intent started = shadowOf(routines).getNextStartedActivity();
      if (started == null) {
        AlertDialog dialog = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        AppDriver.tapView(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return waitForStart(routines);
      }
      if (!started.getComponent().getClassName().endsWith("NeoCaldatoEmptyActivity")) return started;
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
      return null;
    });
    return AppDriver.open(next);
  }

  /** dora opens the routine and taps the question: the screen that shows it. */
  public static Activity openQuestion(String label, Class<? extends Activity> screen) throws Exception {
    Activity list = openRoutine(openRoutines());
    tap(list, label);
    Activity question = AppDriver.open(waitForStart(list));
    assertEquals(screen, question.getClass());
    waitForText(question, label);
    return question;
  }

  /** Opens "Developer info" from the question screen's toolbar menu: the routine debug list. */
  public static Activity openDeveloperInfo(Activity question) throws Exception {
    Toolbar toolbar = question.findViewById(R.id.toolbar);
    waitFor(() -> toolbar.getMenu().findItem(R.id.menu_developer_info));
    toolbar.getMenu().performIdentifierAction(R.id.menu_developer_info, 0);
    Activity debug = AppDriver.open(waitForStart(question));
    assertEquals(RoutineDebug.class, debug.getClass());
    return debug;
  }

  /** Takes a photo in the gallery the image option opens, and types a comment. */
  public static void takePhotoAndComment(Activity question, String comment) throws Exception {
    takePhotoAndComment(question, question.getString(R.string.add_images), R.id.vQuestionsOptionsRecyclerView, "pasillo.jpg", comment);
  }

  /** The same on a screen whose image option (by its title) and options list are given, with the photo's name. */
  public static void takePhotoAndComment(Activity question, String option, int optionsList, String name, String comment) throws Exception {
    tap(question, option);
    Intent gallery = waitForStart(question);
    File photo = new File(gallery.getStringExtra(ImageGalleryActivity.FILE_PATH), name);
    photo.getParentFile().mkdirs();
    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
    ArrayList<String> taken = new ArrayList<>();
    taken.add(photo.getPath());
    shadowOf(question).receiveResult(gallery, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra(ImageGalleryActivity.PICTURE_FILENAMES_BUNDLE, taken));
    androidx.recyclerview.widget.RecyclerView options = question.findViewById(optionsList);
    options.scrollToPosition(options.getAdapter().getItemCount() - 1);
    waitFor(() -> editText(options)).setText(comment);
  }

  /** The photo landed in the images bucket, under company_x/routine_<uuid>/<shell>. */
  public static void landedInTheBucket(File bucketRoot) {
    landedInTheBucket(bucketRoot, "pasillo.jpg");
  }

  /** The photo of that name landed in the images bucket, under company_x/routine_<uuid>/<shell>. */
  public static void landedInTheBucket(File bucketRoot, String name) {
    File landed = waitFor(() -> {
      try (Stream<java.nio.file.Path> files = Files.walk(bucketRoot.toPath())) {
        return files.map(java.nio.file.Path::toFile).filter(f -> f.getName().equals(name)).findFirst().orElse(null);
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
    });
    assertEquals(landed.getPath(), "routine_" + ROUTINE, landed.getParentFile().getParentFile().getName());
  }

  /**
   * What the stand-in keeps of the routine's answers today in Tienda Centro, as dora's own client
   * reads it: GET .../routines/{routine}/executions/{shell}/activities (the shell from shell_uuids).
   */
  public static String answersKept() throws Exception {
    String base = "http://127.0.0.1:" + BackendServer.port();
    String token = new org.json.JSONObject(http("POST", base + "/api/v2/session_jwt", null,
        "{\"username_or_email\":\"dora\",\"password\":\"dora-1234\",\"session_type\":\"mobile\"}")).getString("token");
    String date = new java.text.SimpleDateFormat("yyyy-MM-dd'T'00:00:00").format(new java.util.Date());
    String shell = new org.json.JSONArray(http("GET", base + "/api/v1/mobile/routines/shell_uuids?routine_uuids%5B0%5D=" + ROUTINE
        + "&store_uuid=91c0dbdc-0c00-4087-a541-914bfec25ef6&date=" + date, token, null)).getJSONObject(0).getString("shell_uuid");
    return http("GET", base + "/api/v1/mobile/routines/" + ROUTINE + "/executions/" + shell + "/activities", token, null);
  }

  /** What the stand-in keeps of the routine's answers, once it keeps a question resolved. */
  public static String answersKeptOnceResolved() {
    return waitFor(() -> {
      try {
        String answers = answersKept();
        return answers.contains("\"resolved\":true") ? answers : null;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
  }

  private static String http(String method, String url, String token, String body) throws Exception {
    java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
    connection.setRequestMethod(method);
    if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
    if (body != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      connection.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    try (java.io.InputStream in = connection.getInputStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
  }

  /** Taps the clickable view that holds the text, once the activity shows it. */
  public static void tap(Activity activity, String text) {
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    AppDriver.tapView(row);
  }

  /** The first text field under a view. */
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
