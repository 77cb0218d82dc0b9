/*
 * Binds the activity_summary_view layout, whose root and one child are both FrameLayouts. bind
 * needs only one id lookup, so it throws straight away instead of using a labelled break.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivitySummaryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout summaryContentFrame;

  private ActivitySummaryViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout summaryContentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.summaryContentFrame = summaryContentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryViewBinding bind(@NonNull View rootView) {
    // contentFrame is the root itself, cast rather than looked up, so it is the same object
    // getRoot returns. A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout contentFrame = (FrameLayout) rootView;

    int id = R.id.summary_content_frame;
    // The only required child; if it is absent, the exception below names summary_content_frame by
    // its full resource name.
    FrameLayout summaryContentFrame = ViewBindings.findChildViewById(rootView, id);
    if (summaryContentFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivitySummaryViewBinding((FrameLayout) rootView, contentFrame,
        summaryContentFrame);
  }
}
