/*
 * Wraps the activity_store_view layout, exposing its root LinearLayout and seven required child
 * views as typed fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when all are found. No
 * child here is an included layout, so each is kept as its widget type, such as the TextView
 * labels and the FrameLayout. A missing child ends bind with a NullPointerException carrying that
 * child's resource name.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evnetra.neofrogmi.R;

public final class ActivityStoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityNameLabel;

  @NonNull
  public final AppBarLayout collapseView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutStoreview;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView storeListActivityForLabel;

  @NonNull
  public final ImageView storeListActivityIcon;

  @NonNull
  public final TextView storeListActivityNameLabel;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private ActivityStoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityNameLabel, @NonNull AppBarLayout collapseView,
      @NonNull CoordinatorLayout coordinatorLayoutStoreview,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView storeListActivityForLabel,
      @NonNull ImageView storeListActivityIcon, @NonNull TextView storeListActivityNameLabel) {
    this.rootView = rootView;
    this.activityNameLabel = activityNameLabel;
    this.collapseView = collapseView;
    this.coordinatorLayoutStoreview = coordinatorLayoutStoreview;
    this.fragmentContainer = fragmentContainer;
    this.storeListActivityForLabel = storeListActivityForLabel;
    this.storeListActivityIcon = storeListActivityIcon;
    this.storeListActivityNameLabel = storeListActivityNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root then carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_store_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_name_label;
      // The assignment's type drives the generic return of findChildViewById, so a view with this
      // id but a different class fails with a ClassCastException here rather than taking the
      // missing-id path.
      RelativeLayout activityNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityNameLabel == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      AppBarLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout_storeview;
      CoordinatorLayout coordinatorLayoutStoreview = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutStoreview == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.store_list_activity_for_label;
      TextView storeListActivityForLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeListActivityForLabel == null) {
        break missingId;
      }

      id = R.id.store_list_activity_icon;
      ImageView storeListActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeListActivityIcon == null) {
        break missingId;
      }

      // Last id checked; reaching the constructor below means all seven lookups returned non-null
      // views.
      id = R.id.store_list_activity_name_label;
      TextView storeListActivityNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeListActivityNameLabel == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be a LinearLayout.
      return new ActivityStoreViewBinding((LinearLayout) rootView, activityNameLabel, collapseView,
          coordinatorLayoutStoreview, fragmentContainer, storeListActivityForLabel,
          storeListActivityIcon, storeListActivityNameLabel);
    }
    // id still holds the id whose lookup returned null, for example R.id.collapse_view if only
    // that child is absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
