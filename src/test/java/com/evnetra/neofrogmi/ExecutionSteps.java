package com.evnetra.neofrogmi;

import static com.evnetra.neofrogmi.AppDriver.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The steps the execution tests share: start an activity of the seed as ana, find a question's card, come back from a screen. */
public final class ExecutionSteps {
  private ExecutionSteps() {}

  /** The execution screen's lifecycle, which the system drives when the screens it opens close. */
  private static ActivityController<ExecutionView3> executionLifecycle;

  /** Home → Activities → Tienda Providencia → the activity → "use the same store" → Start: the question cards. */
  public static Activity startExecution(String activityName) throws Exception {
    AppHost.hostBindsLocationService();
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores, "Tienda Providencia");
    Activity activities = AppDriver.open(waitForStart(stores));
    tap(activities, activityName);
    AlertDialog sameStore = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    AppDriver.tapView(sameStore.getButton(DialogInterface.BUTTON_POSITIVE));
    Activity preview = AppDriver.open(waitForStart(activities));
    AppDriver.tapView(preview.findViewById(R.id.continue_button));
    executionLifecycle = Robolectric.buildActivity(ExecutionView3.class, waitForStart(preview)).setup();
    return executionLifecycle.get();
  }

  /** The execution screen is paused, covered by the screen it opened. */
  public static void pauseExecution() {
    executionLifecycle.pause();
  }

  /** The execution screen gets the result of the screen it started (it was paused meanwhile) and resumes, as it does when that screen closes. */
  public static void returnTo(Activity execution, ShadowActivity.IntentForResult opened, Activity closed) {
    shadowOf(execution).receiveResult(opened.intent, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    executionLifecycle.resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The card of the question with that label, scrolled into view (null when the screen shows none). */
  public static View card(Activity execution, String label) {
    RecyclerView list = execution.findViewById(R.id.executor_card_list);
    if (list == null || list.getAdapter() == null) return null;
    ArrayList<View> found = new ArrayList<>();
    for (int i = 0; found.isEmpty() && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      list.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
    }
    return found.isEmpty() ? null : list.findContainingItemView(found.get(0));
  }
}
