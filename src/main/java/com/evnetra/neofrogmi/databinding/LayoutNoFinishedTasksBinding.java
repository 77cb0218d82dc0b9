/*
 * Holds typed references to the views of the layout_no_finished_tasks layout so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id, throws at the first one that is absent, and otherwise
 * hands every view to the private constructor. Fields are final, so a binding always points at the
 * one tree it was built from.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutNoFinishedTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself for this field
   * instead of searching below it.
   */
  @NonNull
  public final LinearLayout allExecutionsEmptyView;

  @NonNull
  public final TextView noDataSubtitle;

  @NonNull
  public final TextView noDataTitle;

  private LayoutNoFinishedTasksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allExecutionsEmptyView, @NonNull TextView noDataSubtitle,
      @NonNull TextView noDataTitle) {
    this.rootView = rootView;
    this.allExecutionsEmptyView = allExecutionsEmptyView;
    this.noDataSubtitle = noDataSubtitle;
    this.noDataTitle = noDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFinishedTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters; the root
   * is added by hand afterwards, which means attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutNoFinishedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_finished_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFinishedTasksBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id in "id".
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any child
      // is looked up.
      LinearLayout allExecutionsEmptyView = (LinearLayout) rootView;

      // Children are checked in this order, so if both text views are absent the error names
      // no_data_subtitle.
      id = R.id.no_data_subtitle;
      TextView noDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubtitle == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      return new LayoutNoFinishedTasksBinding((LinearLayout) rootView, allExecutionsEmptyView,
          noDataSubtitle, noDataTitle);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.evnetra.neofrogmi:id/no_data_title" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
