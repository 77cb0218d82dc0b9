package com.evnetra.neofrogmi.v2.ui.activities;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** The question cards of a Store Beat activity answered as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AnswerQuestionCardsTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anaAnswersTheCards() throws Exception {
    Activity execution = startExecution("Auditoría de sala");
    System.out.println("SCREEN1\n" + waitForText(execution, "Nombre del encargado de sala"));
    execution.findViewById(R.id.action_forward_button).performClick();
    AppDriver.waitFor(() -> null == null ? "x" : null);
    System.out.println("AFTER FORWARD\n" + AppDriver.texts(execution.getWindow().getDecorView()));
  }

  /** Home → Activities → Tienda Providencia → the activity → "use the same store" → Start: the question cards. */
  private static Activity startExecution(String activityName) throws Exception {
    hostBindsLocationService();
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "Activities").performClick();
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores, "Tienda Providencia");
    Activity activities = AppDriver.open(waitForStart(stores));
    tap(activities, activityName);
    AlertDialog sameStore = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    sameStore.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Activity preview = AppDriver.open(waitForStart(activities));
    preview.findViewById(R.id.continue_button).performClick();
    return AppDriver.open(waitForStart(preview));
  }

  /** The host's part in binding the app's own LocationService: the service created and its binder handed to the binding screen. */
  private static void hostBindsLocationService() {
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    android.content.Intent intent = new android.content.Intent(app, com.evnetra.neofrogmi.helpers.services.LocationService.class);
    android.os.IBinder binder = org.robolectric.Robolectric.buildService(
        com.evnetra.neofrogmi.helpers.services.LocationService.class, intent).create().get().onBind(intent);
    org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
  }

  /** Taps the row that shows the text, once it shows. */
  private static void tap(Activity activity, String text) {
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
  }
}
