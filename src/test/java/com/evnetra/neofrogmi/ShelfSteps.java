package com.evnetra.neofrogmi;

import static com.evnetra.neofrogmi.AppDriver.tree;
import static com.evnetra.neofrogmi.AppDriver.waitShowing;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;

/** The shelf modules' tests' step: tapping what a screen shows. */
public final class ShelfSteps {
  private ShelfSteps() {}

  /** Taps the clickable view that holds the text, once it shows (the screen's views are told when it doesn't). */
  public static void tap(Activity activity, String text) {
    View row = waitShowing(() -> {
      ArrayList<View> found = new ArrayList<>();
      activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found.get(0);
    }, () -> tree(activity.getWindow().getDecorView(), ""));
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
  }
}
