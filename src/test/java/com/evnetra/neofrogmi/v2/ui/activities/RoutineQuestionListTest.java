package com.evnetra.neofrogmi.v2.ui.activities;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.HomeRoutineManagerActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/** A routine tapped in the routines home opens its question list. */
@RunWith(RobolectricTestRunner.class)
public class RoutineQuestionListTest {
  @Before
  public void startBackend() throws Exception {
    com.evnetra.neofrogmi.AppHost.appRunsInItsDefaultProcess();
    AppDriver.startApp();
    com.evnetra.neofrogmi.AppHost.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraOpensARoutineAndSeesItsQuestions() throws Exception {
    Activity list = openRoutine(openRoutines());
    assertEquals(ExecutionView3.class, list.getClass());
    String shown = waitForText(list, "Pasillos despejados");
    assertTrue(shown, shown.contains("Luces y cajas encendidas"));
  }



  /** Logs dora in, opens the routines row and picks Tienda Centro: the routines home. */
  public static Activity openRoutines() throws Exception {
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.homeRow(home, "Routines").performClick();
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores, "Tienda Centro");
    Activity routines = AppDriver.open(waitForStart(stores));
    assertEquals(HomeRoutineManagerActivity.class, routines.getClass());
    waitForText(routines, "Apertura de tienda");
    return routines;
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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

  /**
   * What the stand-in keeps of the routine's answers today in Tienda Centro, as dora's own client
   * reads it: GET .../routines/{routine}/executions/{shell}/activities (the shell from shell_uuids).
   */
  public static String answersKept() throws Exception {
    String base = "http://127.0.0.1:" + BackendServer.port();
    String token = new org.json.JSONObject(http("POST", base + "/api/v2/session_jwt", null,
        "{\"username_or_email\":\"dora\",\"password\":\"dora-1234\",\"session_type\":\"mobile\"}")).getString("token");
    String routine = "3b8f2d6e-51a4-4c7b-9e2f-7a1c0d4e8b92";
    String date = new java.text.SimpleDateFormat("yyyy-MM-dd'T'00:00:00").format(new java.util.Date());
    String shell = new org.json.JSONArray(http("GET", base + "/api/v1/mobile/routines/shell_uuids?routine_uuids%5B0%5D=" + routine
        + "&store_uuid=91c0dbdc-0c00-4087-a541-914bfec25ef6&date=" + date, token, null)).getJSONObject(0).getString("shell_uuid");
    return http("GET", base + "/api/v1/mobile/routines/" + routine + "/executions/" + shell + "/activities", token, null);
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

  public static void tap(Activity activity, String text) {
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
  }
}
