/*
 * Connects the fragment_execution_success layout, a LinearLayout root, to ten typed children:
 * three buttons, three nested LinearLayouts, a ProgressBar and three TextViews. Either inflate
 * overload inflates the layout and passes its root to bind. bind checks the ten ids in a fixed
 * order and throws a NullPointerException for the first one absent. A binding exists only when
 * every child was found, and its public fields then stay fixed, so callers can reach any of them
 * without null checks.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentExecutionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id R.id.button; the field name comes directly from that id.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonOpenSettings;

  @NonNull
  public final LinearLayout executionCompletedLayout;

  @NonNull
  public final LinearLayout executionNoLocationYet;

  @NonNull
  public final ProgressBar progressBarStatus;

  @NonNull
  public final TextView progressBarStatusTextview;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout saveDraftLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private FragmentExecutionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull Button buttonOpenSettings,
      @NonNull LinearLayout executionCompletedLayout,
      @NonNull LinearLayout executionNoLocationYet, @NonNull ProgressBar progressBarStatus,
      @NonNull TextView progressBarStatusTextview, @NonNull Button saveButton,
      @NonNull LinearLayout saveDraftLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.buttonOpenSettings = buttonOpenSettings;
    this.executionCompletedLayout = executionCompletedLayout;
    this.executionNoLocationYet = executionNoLocationYet;
    this.progressBarStatus = progressBarStatus;
    this.progressBarStatusTextview = progressBarStatusTextview;
    this.saveButton = saveButton;
    this.saveDraftLayout = saveDraftLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent layout params and
   * is left detached.
   */
  @NonNull
  public static FragmentExecutionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation; when attachToParent is true the root
   * is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static FragmentExecutionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_execution_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecutionSuccessBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, break out with its id and report it.
    int id;
    // The lookup order decides which id is reported: if both button_open_settings and save_button
    // were missing, only R.id.button_open_settings would appear in the message, since the first
    // break ends the block.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_open_settings;
      Button buttonOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenSettings == null) {
        break missingId;
      }

      id = R.id.execution_completed_layout;
      LinearLayout executionCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (executionCompletedLayout == null) {
        break missingId;
      }

      id = R.id.execution_no_location_yet;
      LinearLayout executionNoLocationYet = ViewBindings.findChildViewById(rootView, id);
      if (executionNoLocationYet == null) {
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

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_draft_layout;
      LinearLayout saveDraftLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveDraftLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a LinearLayout.
      return new FragmentExecutionSuccessBinding((LinearLayout) rootView, button, buttonOpenSettings,
          executionCompletedLayout, executionNoLocationYet, progressBarStatus,
          progressBarStatusTextview, saveButton, saveDraftLayout, subtitleTextView, titleTextView);
    }
    // getResourceName maps the failing integer id back to its full package:type/entry name, so the
    // message points at the layout resource instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
