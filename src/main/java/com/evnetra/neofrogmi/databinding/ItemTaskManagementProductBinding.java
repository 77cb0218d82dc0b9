/*
 * Binds the task management product item: three RelativeLayout circle indicators (plain, done,
 * undone) and three text views under a RelativeLayout root. inflate creates
 * R.layout.item_task_management_product and hands the root to bind. bind resolves the six children
 * in a fixed order and constructs the binding only when every one is present.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTaskManagementProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circleIndicator;

  @NonNull
  public final RelativeLayout circleIndicatorDone;

  @NonNull
  public final RelativeLayout circleIndicatorUndone;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView processing;

  private ItemTaskManagementProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circleIndicator, @NonNull RelativeLayout circleIndicatorDone,
      @NonNull RelativeLayout circleIndicatorUndone, @NonNull TextView info,
      @NonNull TextView name, @NonNull TextView processing) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.circleIndicatorDone = circleIndicatorDone;
    this.circleIndicatorUndone = circleIndicatorUndone;
    this.info = info;
    this.name = name;
    this.processing = processing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManagementProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManagementProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_management_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManagementProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it on the id of the first view that was not
    // found.
    int id;
    missingId: {
      // The three indicator layouts are checked before the text views, so a layout missing both an
      // indicator and name reports the indicator.
      id = R.id.circle_indicator;
      RelativeLayout circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.circle_indicator_done;
      RelativeLayout circleIndicatorDone = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorDone == null) {
        break missingId;
      }

      id = R.id.circle_indicator_undone;
      RelativeLayout circleIndicatorUndone = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorUndone == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.processing;
      TextView processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new ItemTaskManagementProductBinding((RelativeLayout) rootView, circleIndicator,
          circleIndicatorDone, circleIndicatorUndone, info, name, processing);
    }
    // The resource name, such as com.evnetra.neofrogmi:id/info, makes the exception message
    // readable instead of showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
