/*
 * Holds typed references to the views of the activity_routine_management_dismissed layout, so
 * callers reach the save button and the options list without repeated lookups. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind checks that each
 * required child exists before it creates the object, and getRoot returns that same root. The
 * FrameLayout root serves twice, as rootView and as content.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityRoutineManagementDismissedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button vQuestionDismissedSaveButton;

  @NonNull
  public final RecyclerView vQuestionsDismissedOptionsRecyclerView;

  /**
   * Private, so instances only come from bind, which has already confirmed every child view is
   * non-null.
   */
  private ActivityRoutineManagementDismissedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull Button vQuestionDismissedSaveButton,
      @NonNull RecyclerView vQuestionsDismissedOptionsRecyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.vQuestionDismissedSaveButton = vQuestionDismissedSaveButton;
    this.vQuestionsDismissedOptionsRecyclerView = vQuestionsDismissedOptionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutineManagementDismissedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so attaching the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutineManagementDismissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so only the addView below decides attachment. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_routine_management_dismissed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutineManagementDismissedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each missing child breaks out while id still holds the ID just looked up, so
    // the code after the block can report exactly which view was absent.
    missingId: {
      // The root itself is the content view. This cast throws ClassCastException if the view
      // passed in is not a FrameLayout, before any child lookup runs.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.vQuestionDismissedSaveButton;
      Button vQuestionDismissedSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionDismissedSaveButton == null) {
        break missingId;
      }

      id = R.id.vQuestionsDismissedOptionsRecyclerView;
      RecyclerView vQuestionsDismissedOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionsDismissedOptionsRecyclerView == null) {
        break missingId;
      }

      return new ActivityRoutineManagementDismissedBinding((FrameLayout) rootView, content,
          vQuestionDismissedSaveButton, vQuestionsDismissedOptionsRecyclerView);
    }
    // Reached only through a break. id names the first lookup that failed, and it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
