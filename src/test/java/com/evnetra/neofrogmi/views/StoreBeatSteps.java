package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;

/** The steps the Store Beat tests share: log in, tap the Activities row, pick a store, open the home it leads to. */
final class StoreBeatSteps {
  private StoreBeatSteps() {}

  static Activity pickStore(String user, String password, String store) throws Exception {
    Activity home = AppDriver.logInToHome(user, password);
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    return pickStore(AppDriver.open(waitForStart(home)), store);
  }

  /** Picks the store on the store screen: the home it leads to. */
  static Activity pickStore(Activity stores, String store) throws Exception {
    waitForText(stores, store);
    tap(stores, store);
    return AppDriver.open(waitForStart(stores));
  }

  /** Taps an activity of the Store Beat home and starts it in the same store: the intent of the screen that opens. */
  static android.content.Intent startInSameStore(Activity activities, String activity) {
    waitForText(activities, activity);
    tap(activities, activity);
    AppDriver.tapView(((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    return waitForStart(activities);
  }

  /** Waits until a list shows the text somewhere, scrolling through it as a user does; returns the row's view. */
  static View scrollTo(androidx.recyclerview.widget.RecyclerView list, String text) {
    return AppDriver.waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      for (int i = 0; found.isEmpty() && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      }
      return found.isEmpty() ? null : found.get(0);
    });
  }

  /** Taps the clickable view that holds the text. */
  static void tap(Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    AppDriver.tapView(row);
  }
}
