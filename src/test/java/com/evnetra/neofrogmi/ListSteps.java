package com.evnetra.neofrogmi;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.function.Function;

/** Steps on a screen's views that several screens' tests share: a shown text tapped, the rows of its lists, a field found. */
public final class ListSteps {
  private ListSteps() {}

  /** The first shown text field under a view. */
  public static EditText editText(View view) {
    if (view instanceof EditText && view.isShown()) return (EditText) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = editText(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The shown text fields under a view, in order. */
  public static java.util.List<EditText> editTexts(View view) {
    java.util.List<EditText> found = new ArrayList<>();
    if (view instanceof EditText && view.isShown()) found.add((EditText) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
    }
    return found;
  }

  /** The shown view with the id under a view, each list under it scrolled through to find it. */
  public static View withId(View view, int id) {
    return walk(view, shown -> shown.getId() == id && shown.isShown() ? shown : null);
  }

  /** Taps the shown view with exactly the text, scrolling each list (and the lists in its rows) to find it. */
  public static void tapInLists(View root, String text) {
    View target = waitFor(() -> clickableWith(root, text));
    tapView(target);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View clickableWith(View view, String text) {
    return walk(view, shown -> {
      if (!(shown instanceof TextView) || !((TextView) shown).getText().toString().equals(text) || !shown.isShown()) return null;
      View clickable = shown;
      while (clickable != null && !clickable.hasOnClickListeners()) {
        clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
      }
      return clickable;
    });
  }

  /** The first view that the match gives for a visible view under a view, each list under it scrolled through to find it. */
  private static View walk(View view, Function<View, View> match) {
    if (view.getVisibility() != View.VISIBLE) return null;
    View matched = match.apply(view);
    if (matched != null) return matched;
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < list.getChildCount(); c++) {
          View found = walk(list.getChildAt(c), match);
          if (found != null) return found;
        }
      }
      return null;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = walk(((ViewGroup) view).getChildAt(i), match);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The texts of every row of the lists under a view, each row scrolled into view. */
  public static String rows(View view) {
    StringBuilder texts = new StringBuilder();
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        texts.append(AppDriver.texts(list));
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(rows(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }

  /** Taps the view that shows exactly the text (or its nearest clickable parent), once it is shown. */
  public static void tapShown(View root, String text) {
    View target = waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        if (view instanceof TextView && !((TextView) view).getText().toString().equals(text)) continue;
        View clickable = view;
        while (clickable != null && !clickable.hasOnClickListeners()) {
          clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        if (clickable != null && view.isShown()) return clickable;
      }
      return null;
    });
    tapView(target);
  }
}
