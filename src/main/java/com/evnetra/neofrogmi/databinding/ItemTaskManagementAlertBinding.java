/*
 * Gives typed, final fields for the eleven child views of the task management alert item layout,
 * so callers do not need their own findViewById calls. inflate builds the layout from
 * R.layout.item_task_management_alert and passes the root to bind. bind looks up each required
 * child by id and passes all of them, with the root, to the private constructor. bind can also be
 * called alone on a view that is already inflated.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTaskManagementAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circleIndicatorDone;

  @NonNull
  public final RelativeLayout circleIndicatorUndone;

  @NonNull
  public final ImageView draftIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final LinearLayout opportunityContainer;

  @NonNull
  public final TextView pendingOpportunity;

  @NonNull
  public final TextView processing;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stateDateDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadStatus;

  private ItemTaskManagementAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circleIndicatorDone, @NonNull RelativeLayout circleIndicatorUndone,
      @NonNull ImageView draftIcon, @NonNull ImageView eyeIcon,
      @NonNull LinearLayout opportunityContainer, @NonNull TextView pendingOpportunity,
      @NonNull TextView processing, @NonNull ProgressBar progressBar,
      @NonNull TextView stateDateDescription, @NonNull TextView title,
      @NonNull TextView uploadStatus) {
    this.rootView = rootView;
    this.circleIndicatorDone = circleIndicatorDone;
    this.circleIndicatorUndone = circleIndicatorUndone;
    this.draftIcon = draftIcon;
    this.eyeIcon = eyeIcon;
    this.opportunityContainer = opportunityContainer;
    this.pendingOpportunity = pendingOpportunity;
    this.processing = processing;
    this.progressBar = progressBar;
    this.stateDateDescription = stateDateDescription;
    this.title = title;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManagementAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManagementAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the next step. With attachToParent true the parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task_management_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManagementAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a failed lookup breaks out, id still holds
    // the view that was absent.
    int id;
    // Lookups run in field order and stop at the first absent view. Only that one is reported,
    // even when later views are missing too.
    missingId: {
      id = R.id.circle_indicator_done;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id.
      RelativeLayout circleIndicatorDone = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorDone == null) {
        break missingId;
      }

      id = R.id.circle_indicator_undone;
      RelativeLayout circleIndicatorUndone = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorUndone == null) {
        break missingId;
      }

      id = R.id.draftIcon;
      ImageView draftIcon = ViewBindings.findChildViewById(rootView, id);
      if (draftIcon == null) {
        break missingId;
      }

      id = R.id.eyeIcon;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.opportunity_container;
      LinearLayout opportunityContainer = ViewBindings.findChildViewById(rootView, id);
      if (opportunityContainer == null) {
        break missingId;
      }

      id = R.id.pending_opportunity;
      TextView pendingOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (pendingOpportunity == null) {
        break missingId;
      }

      id = R.id.processing;
      TextView processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.state_date_description;
      TextView stateDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (stateDateDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadStatus;
      TextView uploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ItemTaskManagementAlertBinding((RelativeLayout) rootView, circleIndicatorDone,
          circleIndicatorUndone, draftIcon, eyeIcon, opportunityContainer, pendingOpportunity,
          processing, progressBar, stateDateDescription, title, uploadStatus);
    }
    // getResourceName turns the int id into its full name, such as com.evnetra.neofrogmi:id/title,
    // so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
