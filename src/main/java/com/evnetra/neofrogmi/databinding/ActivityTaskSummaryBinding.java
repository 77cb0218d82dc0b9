/*
 * Binds the task-summary layout to typed references, covering the settings and upload buttons, the
 * progress bar and its status text, the task and store name texts, two images and the no-location
 * panel. inflate loads the layout and hands the root to bind, which resolves each child by id in a
 * fixed order and stops at the first missing one. The content field is the root FrameLayout
 * itself, so content and getRoot() return the same view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityTaskSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonOpenSettings;

  /**
   * Same object as rootView: bind casts the root to this field rather than searching for it.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView finishTaskTaskName;

  @NonNull
  public final ProgressBar progressBarStatus;

  @NonNull
  public final TextView progressBarStatusTextview;

  @NonNull
  public final ImageView taskFinishIsotipo;

  @NonNull
  public final LinearLayout taskFinishNoLocationYet;

  @NonNull
  public final TextView taskFinishStoreName;

  @NonNull
  public final TextView taskFinishTaskAnsweredText;

  @NonNull
  public final Button taskFinishUploadButton;

  @NonNull
  public final ImageView taskFinishUploadIcon;

  @NonNull
  public final TextView titleCompletedText;

  private ActivityTaskSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonOpenSettings, @NonNull FrameLayout content,
      @NonNull TextView finishTaskTaskName, @NonNull ProgressBar progressBarStatus,
      @NonNull TextView progressBarStatusTextview, @NonNull ImageView taskFinishIsotipo,
      @NonNull LinearLayout taskFinishNoLocationYet, @NonNull TextView taskFinishStoreName,
      @NonNull TextView taskFinishTaskAnsweredText, @NonNull Button taskFinishUploadButton,
      @NonNull ImageView taskFinishUploadIcon, @NonNull TextView titleCompletedText) {
    this.rootView = rootView;
    this.buttonOpenSettings = buttonOpenSettings;
    this.content = content;
    this.finishTaskTaskName = finishTaskTaskName;
    this.progressBarStatus = progressBarStatus;
    this.progressBarStatusTextview = progressBarStatusTextview;
    this.taskFinishIsotipo = taskFinishIsotipo;
    this.taskFinishNoLocationYet = taskFinishNoLocationYet;
    this.taskFinishStoreName = taskFinishStoreName;
    this.taskFinishTaskAnsweredText = taskFinishTaskAnsweredText;
    this.taskFinishUploadButton = taskFinishUploadButton;
    this.taskFinishUploadIcon = taskFinishUploadIcon;
    this.titleCompletedText = titleCompletedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_summary, parent, false);
    // The layout was inflated unattached, so attaching happens only here; a true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order below. For example, if both progress_bar_status and
    // task_finish_upload_icon are absent, the break happens at progress_bar_status, so only that
    // id is reported.
    missingId: {
      id = R.id.button_open_settings;
      Button buttonOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenSettings == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root is cast
      // instead. No id is set before this cast, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.finish_task_task_name;
      TextView finishTaskTaskName = ViewBindings.findChildViewById(rootView, id);
      if (finishTaskTaskName == null) {
        break missingId;
      }

      id = R.id.progress_bar_status;
      ProgressBar progressBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar_status_textview;
      TextView progressBarStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStatusTextview == null) {
        break missingId;
      }

      id = R.id.task_finish_isotipo;
      ImageView taskFinishIsotipo = ViewBindings.findChildViewById(rootView, id);
      if (taskFinishIsotipo == null) {
        break missingId;
      }

      id = R.id.task_finish_no_location_yet;
      LinearLayout taskFinishNoLocationYet = ViewBindings.findChildViewById(rootView, id);
      if (taskFinishNoLocationYet == null) {
        break missingId;
      }

      id = R.id.task_finish_store_name;
      TextView taskFinishStoreName = ViewBindings.findChildViewById(rootView, id);
      if (taskFinishStoreName == null) {
        break missingId;
      }

      id = R.id.task_finish_task_answered_text;
      TextView taskFinishTaskAnsweredText = ViewBindings.findChildViewById(rootView, id);
      if (taskFinishTaskAnsweredText == null) {
        break missingId;
      }

      id = R.id.task_finish_upload_button;
      Button taskFinishUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (taskFinishUploadButton == null) {
        break missingId;
      }

      id = R.id.task_finish_upload_icon;
      ImageView taskFinishUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskFinishUploadIcon == null) {
        break missingId;
      }

      id = R.id.title_completed_text;
      TextView titleCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (titleCompletedText == null) {
        break missingId;
      }

      // Every argument was checked for null above, which is what lets the constructor declare all
      // its parameters @NonNull.
      return new ActivityTaskSummaryBinding((FrameLayout) rootView, buttonOpenSettings, content,
          finishTaskTaskName, progressBarStatus, progressBarStatusTextview, taskFinishIsotipo,
          taskFinishNoLocationYet, taskFinishStoreName, taskFinishTaskAnsweredText,
          taskFinishUploadButton, taskFinishUploadIcon, titleCompletedText);
    }
    // The name has the "package:type/entry" form, for example ending in
    // "id/task_finish_store_name" when that text view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
