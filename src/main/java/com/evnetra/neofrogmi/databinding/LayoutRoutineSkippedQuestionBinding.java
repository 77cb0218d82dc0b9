/*
 * Holds typed references to the seven required children of the layout_routine_skipped_question
 * layout, under a RelativeLayout root. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order, throws for the first one it cannot
 * find, and otherwise hands all views to the private constructor. Fields are final and each points
 * at a view inside that one tree.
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
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

public final class LayoutRoutineSkippedQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout vMainContentLayout;

  @NonNull
  public final TextView vQuestionSkippedComment;

  @NonNull
  public final TextView vQuestionSkippedDates;

  @NonNull
  public final RelativeLayout vQuestionSkippedThumbnails;

  @NonNull
  public final TextView vQuestionSkippedThumbnailsTitle;

  @NonNull
  public final ViewPager vQuestionSkippedThumbnailsViewPager;

  @NonNull
  public final FrameLayout vWarningColumn;

  /**
   * Private, so bind is the only way to get an instance, and it has already checked each view for
   * null.
   */
  private LayoutRoutineSkippedQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout vMainContentLayout, @NonNull TextView vQuestionSkippedComment,
      @NonNull TextView vQuestionSkippedDates,
      @NonNull RelativeLayout vQuestionSkippedThumbnails,
      @NonNull TextView vQuestionSkippedThumbnailsTitle,
      @NonNull ViewPager vQuestionSkippedThumbnailsViewPager,
      @NonNull FrameLayout vWarningColumn) {
    this.rootView = rootView;
    this.vMainContentLayout = vMainContentLayout;
    this.vQuestionSkippedComment = vQuestionSkippedComment;
    this.vQuestionSkippedDates = vQuestionSkippedDates;
    this.vQuestionSkippedThumbnails = vQuestionSkippedThumbnails;
    this.vQuestionSkippedThumbnailsTitle = vQuestionSkippedThumbnailsTitle;
    this.vQuestionSkippedThumbnailsViewPager = vQuestionSkippedThumbnailsViewPager;
    this.vWarningColumn = vWarningColumn;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, which is the inflated layout's top view
   * when the binding comes from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineSkippedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; with attachToParent true the root is added through
   * addView, so parent must be non-null then, while null with false is allowed.
   */
  @NonNull
  public static LayoutRoutineSkippedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_routine_skipped_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineSkippedQuestionBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id in "id".
    int id;
    missingId: {
      // Checks run from vMainContentLayout to vWarningColumn; if vMainContentLayout and
      // vWarningColumn are both absent, the message names vMainContentLayout because the block
      // ends at the first null.
      id = R.id.vMainContentLayout;
      RelativeLayout vMainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMainContentLayout == null) {
        break missingId;
      }

      id = R.id.vQuestionSkippedComment;
      TextView vQuestionSkippedComment = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionSkippedComment == null) {
        break missingId;
      }

      id = R.id.vQuestionSkippedDates;
      TextView vQuestionSkippedDates = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionSkippedDates == null) {
        break missingId;
      }

      id = R.id.vQuestionSkippedThumbnails;
      RelativeLayout vQuestionSkippedThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionSkippedThumbnails == null) {
        break missingId;
      }

      id = R.id.vQuestionSkippedThumbnailsTitle;
      TextView vQuestionSkippedThumbnailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionSkippedThumbnailsTitle == null) {
        break missingId;
      }

      // Typed as a ViewPager, so the view with this id must be a ViewPager or a subclass of it.
      id = R.id.vQuestionSkippedThumbnailsViewPager;
      ViewPager vQuestionSkippedThumbnailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionSkippedThumbnailsViewPager == null) {
        break missingId;
      }

      id = R.id.vWarningColumn;
      FrameLayout vWarningColumn = ViewBindings.findChildViewById(rootView, id);
      if (vWarningColumn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new LayoutRoutineSkippedQuestionBinding((RelativeLayout) rootView, vMainContentLayout,
          vQuestionSkippedComment, vQuestionSkippedDates, vQuestionSkippedThumbnails,
          vQuestionSkippedThumbnailsTitle, vQuestionSkippedThumbnailsViewPager, vWarningColumn);
    }
    // getResourceName converts the id left by the break into a full name such as
    // "com.evnetra.neofrogmi:id/vWarningColumn" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
