/*
 * Logs in as ana and drives the app from home through the store list and an activity to that
 * activity's preview, checks the preview's instructions, then taps continue and checks that the
 * question screen opens on its first question. Around each test the app is started and a
 * BackendServer is started on the port named by the backend.port system property, 8089 when it is
 * unset, and the server is stopped afterwards.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppHost.hostBindsLocationService;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** A Store Beat activity opened from its home shows its preview: instructions; Start opens the question cards. */
@RunWith(RobolectricTestRunner.class)
public class ExecutionPreviewTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    // Integer.getInteger reads a system property, so a run can move the backend to another port
    // without a code change.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    // Stopping here, after every test, frees the port so the next test's start can bind it again.
    BackendServer.stop();
  }

  @Test
  public void anaPreviewsTheActivityAndStartsIt() throws Exception {
    Activity preview = openPreview("Revisión de góndola");
    assertEquals(ExecutionPreviewView.class, preview.getClass());
    waitForText(preview, "Recorre la góndola principal y anota lo que falte.");

    // The intent the preview starts is turned into the next screen, which must be ExecutionView3
    // showing the activity's first question.
    AppDriver.tapView(preview.findViewById(com.evnetra.neofrogmi.R.id.continue_button));
    Activity execution = AppDriver.open(waitForStart(preview));
    assertEquals(ExecutionView3.class, execution.getClass());
    waitForText(execution, "¿Qué productos faltan en la góndola?");
  }

  /** Home → Activities → Tienda Providencia → the activity's period → "use the same store": the preview. */
  private static Activity openPreview(String activityName) throws Exception {
    // Called before logging in, so every screen opened below runs with the host's location service
    // binding already in place.
    hostBindsLocationService();
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores, "Tienda Providencia");
    Activity activities = AppDriver.open(waitForStart(stores));
    tap(activities, activityName);
    // The store choice comes up as an AlertDialog; waitFor polls until ShadowAlertDialog reports
    // one, and its positive button keeps the same store, after which the activities screen starts
    // the preview.
    AlertDialog sameStore = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    AppDriver.tapView(sameStore.getButton(DialogInterface.BUTTON_POSITIVE));
    return AppDriver.open(waitForStart(activities));
  }

  /** Taps the row that shows the text, once it shows. */
  private static void tap(Activity activity, String text) {
    // Waiting for the text first matters: before the list has drawn, findViewsWithText finds
    // nothing and found.get(0) throws IndexOutOfBoundsException.
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // Only the first match is used, so when two views show the same text the earlier one in the
    // hierarchy is tapped.
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    AppDriver.tapView(row);
  }
}
