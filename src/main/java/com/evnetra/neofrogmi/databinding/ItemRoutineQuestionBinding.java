/*
 * Holds the five child views of the item_routine_question layout, one ImageView and four
 * TextViews, under a RelativeLayout root. inflate builds the view tree and passes it to bind. bind
 * searches for each view by id in declaration order and calls the private constructor only after
 * all five are found. The first missing view stops the search and is reported by its resource name
 * in a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemRoutineQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null after construction, because bind returns an instance only when every lookup has
   * succeeded.
   */
  @NonNull
  public final ImageView vQuestionStatusImageView;

  @NonNull
  public final TextView vQuestionStatusTextView;

  @NonNull
  public final TextView vQuestionTimesTextView;

  @NonNull
  public final TextView vQuestionTitleTextView;

  @NonNull
  public final TextView vUploadStatus;

  private ItemRoutineQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vQuestionStatusImageView, @NonNull TextView vQuestionStatusTextView,
      @NonNull TextView vQuestionTimesTextView, @NonNull TextView vQuestionTitleTextView,
      @NonNull TextView vUploadStatus) {
    this.rootView = rootView;
    this.vQuestionStatusImageView = vQuestionStatusImageView;
    this.vQuestionStatusTextView = vQuestionStatusTextView;
    this.vQuestionTimesTextView = vQuestionTimesTextView;
    this.vQuestionTitleTextView = vQuestionTitleTextView;
    this.vUploadStatus = vUploadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutineQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout params apply, but attaches separately below. Calling this
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_routine_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutineQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the statements after it always
    // means one lookup failed. id still holds the id of that lookup.
    missingId: {
      id = R.id.vQuestionStatusImageView;
      ImageView vQuestionStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionStatusImageView == null) {
        break missingId;
      }

      id = R.id.vQuestionStatusTextView;
      TextView vQuestionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionStatusTextView == null) {
        break missingId;
      }

      id = R.id.vQuestionTimesTextView;
      TextView vQuestionTimesTextView = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionTimesTextView == null) {
        break missingId;
      }

      id = R.id.vQuestionTitleTextView;
      TextView vQuestionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionTitleTextView == null) {
        break missingId;
      }

      id = R.id.vUploadStatus;
      TextView vUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (vUploadStatus == null) {
        break missingId;
      }

      return new ItemRoutineQuestionBinding((RelativeLayout) rootView, vQuestionStatusImageView,
          vQuestionStatusTextView, vQuestionTimesTextView, vQuestionTitleTextView, vUploadStatus);
    }
    // getResourceName gives, for example, com.evnetra.neofrogmi:id/vUploadStatus, which is
    // appended to the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
