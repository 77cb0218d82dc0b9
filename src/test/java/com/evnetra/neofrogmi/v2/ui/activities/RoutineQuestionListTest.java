package com.evnetra.neofrogmi.v2.ui.activities;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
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
    org.robolectric.shadows.ShadowLog.stream = System.out;
    runInTheAppsProcess();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraOpensARoutineAndSeesItsQuestions() throws Exception {
    Activity list = openRoutine(openRoutines());
    System.out.println("PROBE shown " + list.getClass() + AppDriver.texts(list.getWindow().getDecorView()));
  }

  /** The app runs in its own (default) process, as on a device: WorkManager runs its workers only there. */
  static void runInTheAppsProcess() {
    Application app = RuntimeEnvironment.getApplication();
    // Android names the application's process after its package when the manifest names none
    app.getApplicationInfo().processName = app.getPackageName();
  }

  /** Logs dora in, opens the routines row and picks Tienda Centro: the routines home. */
  static Activity openRoutines() throws Exception {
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
  static Activity openRoutine(Activity routines) throws Exception {
    Intent next = waitFor(() -> {
      tap(routines, "Apertura de tienda");
      shadowOf(Looper.getMainLooper()).idle();
      Intent started = shadowOf(routines).getNextStartedActivity();
      if (started == null) {
        AlertDialog dialog = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        System.out.println("PROBE dialog " + AppDriver.texts(dialog.getWindow().getDecorView()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return waitForStart(routines);
      }
      System.out.println("PROBE started " + started + " " + started.getExtras());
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

  static void tap(Activity activity, String text) {
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
  }
}
