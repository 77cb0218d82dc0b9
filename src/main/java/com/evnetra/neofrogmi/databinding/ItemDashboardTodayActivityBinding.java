/*
 * Gives one row of the dashboard's today-activity list typed access to its eleven child views,
 * held in final fields that callers read directly. Each inflate overload creates the view tree and
 * hands it to bind. bind looks up every child by id in a fixed order and constructs the holder
 * only once all of them are found. If any lookup fails, it throws an exception naming the first
 * missing id instead.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A [ViewBinding] for the [R.layout.item_dashboard_today_activity] layout file.
 */
public final class ItemDashboardTodayActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; every public field below is a descendant that bind found under it,
   * never this view itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityImageview;

  @NonNull
  public final LinearLayout activityStoreLayout;

  @NonNull
  public final Button dashboardActionButton;

  @NonNull
  public final TextView dashboardActivityTitle;

  @NonNull
  public final TextView dashboardAlreadyFinishedExecutionsTextview;

  @NonNull
  public final ImageView dashboardImagePreview;

  @NonNull
  public final RelativeLayout dashboardInstructionLayout;

  @NonNull
  public final TextView dashboardInstructionsText;

  @NonNull
  public final TextView dashboardProgressTextview;

  @NonNull
  public final TextView dashboardStoreName;

  @NonNull
  public final ImageView instructionsIcon;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private ItemDashboardTodayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityImageview, @NonNull LinearLayout activityStoreLayout,
      @NonNull Button dashboardActionButton, @NonNull TextView dashboardActivityTitle,
      @NonNull TextView dashboardAlreadyFinishedExecutionsTextview,
      @NonNull ImageView dashboardImagePreview,
      @NonNull RelativeLayout dashboardInstructionLayout,
      @NonNull TextView dashboardInstructionsText, @NonNull TextView dashboardProgressTextview,
      @NonNull TextView dashboardStoreName, @NonNull ImageView instructionsIcon) {
    this.rootView = rootView;
    this.activityImageview = activityImageview;
    this.activityStoreLayout = activityStoreLayout;
    this.dashboardActionButton = dashboardActionButton;
    this.dashboardActivityTitle = dashboardActivityTitle;
    this.dashboardAlreadyFinishedExecutionsTextview = dashboardAlreadyFinishedExecutionsTextview;
    this.dashboardImagePreview = dashboardImagePreview;
    this.dashboardInstructionLayout = dashboardInstructionLayout;
    this.dashboardInstructionsText = dashboardInstructionsText;
    this.dashboardProgressTextview = dashboardProgressTextview;
    this.dashboardStoreName = dashboardStoreName;
    this.instructionsIcon = instructionsIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTodayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it,
    // so addView below controls attachment; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_today_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the failing resource; reaching the return inside means all lookups succeeded.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported: if
      // activity_store_layout and instructions_icon were both absent, the message would name
      // activity_store_layout.
      id = R.id.activity_imageview;
      // findChildViewById is generic, so its result is cast to the declared ImageView type; a view
      // with this id of another type fails with ClassCastException rather than the missing-id
      // error.
      ImageView activityImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityImageview == null) {
        break missingId;
      }

      id = R.id.activity_store_layout;
      LinearLayout activityStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_action_button;
      Button dashboardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActionButton == null) {
        break missingId;
      }

      id = R.id.dashboard_activity_title;
      TextView dashboardActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityTitle == null) {
        break missingId;
      }

      id = R.id.dashboard_already_finished_executions_textview;
      TextView dashboardAlreadyFinishedExecutionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAlreadyFinishedExecutionsTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_image_preview;
      ImageView dashboardImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardImagePreview == null) {
        break missingId;
      }

      id = R.id.dashboard_instruction_layout;
      RelativeLayout dashboardInstructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardInstructionLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_instructions_text;
      TextView dashboardInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardInstructionsText == null) {
        break missingId;
      }

      id = R.id.dashboard_progress_textview;
      TextView dashboardProgressTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProgressTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_store_name;
      TextView dashboardStoreName = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStoreName == null) {
        break missingId;
      }

      id = R.id.instructions_icon;
      ImageView instructionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (instructionsIcon == null) {
        break missingId;
      }

      // All eleven children were found; the root is cast to RelativeLayout, and a root of any
      // other type throws ClassCastException here.
      return new ItemDashboardTodayActivityBinding((RelativeLayout) rootView, activityImageview,
          activityStoreLayout, dashboardActionButton, dashboardActivityTitle,
          dashboardAlreadyFinishedExecutionsTextview, dashboardImagePreview,
          dashboardInstructionLayout, dashboardInstructionsText, dashboardProgressTextview,
          dashboardStoreName, instructionsIcon);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
