/*
 * Gives typed access to the views of the layout_sales_progressbar1 layout. The inflate overloads
 * build the tree and hand its root to bind. bind finds five children by id and passes them to the
 * private constructor together with the root. The container field is not a looked-up child but the
 * root itself, so container and getRoot() return the same RelativeLayout. An absent child makes
 * bind throw a NullPointerException naming it.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the layout_sales_progressbar1.xml layout
 */
public final class LayoutSalesProgressbar1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View done;

  @NonNull
  public final View pending;

  @NonNull
  public final TextView pendingTasks;

  @NonNull
  public final TextView percentageDone;

  @NonNull
  public final FrameLayout progressContainer;

  private LayoutSalesProgressbar1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View done, @NonNull View pending,
      @NonNull TextView pendingTasks, @NonNull TextView percentageDone,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.container = container;
    this.done = done;
    this.pending = pending;
    this.pendingTasks = pendingTasks;
    this.percentageDone = percentageDone;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalesProgressbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalesProgressbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params; the explicit addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sales_progressbar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalesProgressbar1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is reused as container instead of being searched for, and this cast runs before
      // any lookup, so a root of another type throws ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is first assigned here, before any break is possible, so it always holds a value on the
      // error path. For example, if done is absent, the block exits at once and the message names
      // done.
      id = R.id.done;
      View done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.pending;
      View pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.pending_tasks;
      TextView pendingTasks = ViewBindings.findChildViewById(rootView, id);
      if (pendingTasks == null) {
        break missingId;
      }

      id = R.id.percentage_done;
      TextView percentageDone = ViewBindings.findChildViewById(rootView, id);
      if (percentageDone == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new LayoutSalesProgressbar1Binding((RelativeLayout) rootView, container, done, pending,
          pendingTasks, percentageDone, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
