/*
 * Binds the activity_routine_management layout: a RelativeLayout root with a CoordinatorLayout
 * content area, a full-size image and a set of question views. The question views are title,
 * dates, instructions, status and icon, OK and cancel buttons, a cannot-be-completed container
 * with its texts, a swipe button with its container, and RecyclerViews for options and tracks.
 * bind resolves all seventeen children in declaration order and builds the binding only if every
 * one is found. inflate creates the tree from the layout resource before calling bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.tools.FontFitTextView;

public final class ActivityRoutineManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here content is a CoordinatorLayout found beneath the root, not the root itself, so it goes
   * through the same ID lookup and null check as the other views.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final ImageView vFullSizeImage;

  @NonNull
  public final ImageButton vQuestionCancelButton;

  @NonNull
  public final TextView vQuestionCannotBeCompleted;

  @NonNull
  public final LinearLayout vQuestionCannotBeCompletedContainer;

  @NonNull
  public final TextView vQuestionCannotBeCompletedExplanation;

  @NonNull
  public final RelativeLayout vQuestionContainer1;

  @NonNull
  public final TextView vQuestionDates;

  @NonNull
  public final TextView vQuestionInstructions;

  @NonNull
  public final ImageButton vQuestionOkButton;

  @NonNull
  public final TextView vQuestionStatus;

  @NonNull
  public final ImageView vQuestionStatusIcon;

  /**
   * Declared as Button. The view with this ID must be a Button or subclass, otherwise assigning
   * the lookup result throws ClassCastException.
   */
  @NonNull
  public final Button vQuestionSwipeLayout;

  @NonNull
  public final RelativeLayout vQuestionSwipeLayoutContainer;

  /**
   * Typed with the app's own FontFitTextView; the layout must place that class, or a subclass, at
   * vQuestionTitle for the lookup's assignment to succeed.
   */
  @NonNull
  public final FontFitTextView vQuestionTitle;

  @NonNull
  public final RecyclerView vQuestionsOptionsRecyclerView;

  @NonNull
  public final RecyclerView vQuestionsTracksRecyclerView;

  /**
   * Private, so every instance holds all seventeen views plus the root, each already checked
   * non-null by bind.
   */
  private ActivityRoutineManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout content, @NonNull ImageView vFullSizeImage,
      @NonNull ImageButton vQuestionCancelButton, @NonNull TextView vQuestionCannotBeCompleted,
      @NonNull LinearLayout vQuestionCannotBeCompletedContainer,
      @NonNull TextView vQuestionCannotBeCompletedExplanation,
      @NonNull RelativeLayout vQuestionContainer1, @NonNull TextView vQuestionDates,
      @NonNull TextView vQuestionInstructions, @NonNull ImageButton vQuestionOkButton,
      @NonNull TextView vQuestionStatus, @NonNull ImageView vQuestionStatusIcon,
      @NonNull Button vQuestionSwipeLayout,
      @NonNull RelativeLayout vQuestionSwipeLayoutContainer,
      @NonNull FontFitTextView vQuestionTitle,
      @NonNull RecyclerView vQuestionsOptionsRecyclerView,
      @NonNull RecyclerView vQuestionsTracksRecyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.vFullSizeImage = vFullSizeImage;
    this.vQuestionCancelButton = vQuestionCancelButton;
    this.vQuestionCannotBeCompleted = vQuestionCannotBeCompleted;
    this.vQuestionCannotBeCompletedContainer = vQuestionCannotBeCompletedContainer;
    this.vQuestionCannotBeCompletedExplanation = vQuestionCannotBeCompletedExplanation;
    this.vQuestionContainer1 = vQuestionContainer1;
    this.vQuestionDates = vQuestionDates;
    this.vQuestionInstructions = vQuestionInstructions;
    this.vQuestionOkButton = vQuestionOkButton;
    this.vQuestionStatus = vQuestionStatus;
    this.vQuestionStatusIcon = vQuestionStatusIcon;
    this.vQuestionSwipeLayout = vQuestionSwipeLayout;
    this.vQuestionSwipeLayoutContainer = vQuestionSwipeLayoutContainer;
    this.vQuestionTitle = vQuestionTitle;
    this.vQuestionsOptionsRecyclerView = vQuestionsOptionsRecyclerView;
    this.vQuestionsTracksRecyclerView = vQuestionsTracksRecyclerView;
  }

  /**
   * Returning RelativeLayout instead of View lets callers use RelativeLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutineManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutineManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only sets layout params. attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_routine_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutineManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block funnels every failed lookup to the throw below. Each break leaves id set
    // to the view that was not found; only success on all seventeen reaches the return.
    missingId: {
      // findChildViewById returns a value typed by the variable it is assigned to, so each line
      // also checks the view's class. A wrong type throws ClassCastException, not the missing-view
      // NullPointerException.
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id = R.id.content);
      if (content == null) {
        break missingId;
      }

      ImageView vFullSizeImage = ViewBindings.findChildViewById(rootView, id = R.id.vFullSizeImage);
      if (vFullSizeImage == null) {
        break missingId;
      }

      ImageButton vQuestionCancelButton = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionCancelButton);
      if (vQuestionCancelButton == null) {
        break missingId;
      }

      TextView vQuestionCannotBeCompleted = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionCannotBeCompleted);
      if (vQuestionCannotBeCompleted == null) {
        break missingId;
      }

      // The container and its two texts are checked separately, so each must carry its own ID in
      // the layout even though they form one group.
      LinearLayout vQuestionCannotBeCompletedContainer = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionCannotBeCompletedContainer);
      if (vQuestionCannotBeCompletedContainer == null) {
        break missingId;
      }

      TextView vQuestionCannotBeCompletedExplanation = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionCannotBeCompletedExplanation);
      if (vQuestionCannotBeCompletedExplanation == null) {
        break missingId;
      }

      RelativeLayout vQuestionContainer1 = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionContainer1);
      if (vQuestionContainer1 == null) {
        break missingId;
      }

      TextView vQuestionDates = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionDates);
      if (vQuestionDates == null) {
        break missingId;
      }

      TextView vQuestionInstructions = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionInstructions);
      if (vQuestionInstructions == null) {
        break missingId;
      }

      ImageButton vQuestionOkButton = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionOkButton);
      if (vQuestionOkButton == null) {
        break missingId;
      }

      TextView vQuestionStatus = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionStatus);
      if (vQuestionStatus == null) {
        break missingId;
      }

      ImageView vQuestionStatusIcon = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionStatusIcon);
      if (vQuestionStatusIcon == null) {
        break missingId;
      }

      // The swipe button and its container are separate required views; a layout that has the
      // container but no vQuestionSwipeLayout still fails here.
      Button vQuestionSwipeLayout = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionSwipeLayout);
      if (vQuestionSwipeLayout == null) {
        break missingId;
      }

      RelativeLayout vQuestionSwipeLayoutContainer = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionSwipeLayoutContainer);
      if (vQuestionSwipeLayoutContainer == null) {
        break missingId;
      }

      FontFitTextView vQuestionTitle = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionTitle);
      if (vQuestionTitle == null) {
        break missingId;
      }

      // The options and tracks lists are distinct RecyclerViews; bind attaches no adapter or
      // layout manager to either.
      RecyclerView vQuestionsOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionsOptionsRecyclerView);
      if (vQuestionsOptionsRecyclerView == null) {
        break missingId;
      }

      RecyclerView vQuestionsTracksRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.vQuestionsTracksRecyclerView);
      if (vQuestionsTracksRecyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException even
      // after all seventeen lookups have passed.
      return new ActivityRoutineManagementBinding((RelativeLayout) rootView, content, vFullSizeImage,
          vQuestionCancelButton, vQuestionCannotBeCompleted, vQuestionCannotBeCompletedContainer,
          vQuestionCannotBeCompletedExplanation, vQuestionContainer1, vQuestionDates,
          vQuestionInstructions, vQuestionOkButton, vQuestionStatus, vQuestionStatusIcon,
          vQuestionSwipeLayout, vQuestionSwipeLayoutContainer, vQuestionTitle,
          vQuestionsOptionsRecyclerView, vQuestionsTracksRecyclerView);
    }
    // Only the first absent view in check order is reported. A missing
    // vQuestionsTracksRecyclerView is named only when the sixteen views before it were all found,
    // and the message then ends in "id/vQuestionsTracksRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
