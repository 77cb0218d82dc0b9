/*
 * Holds typed references to the nine required children of the layout_routine_finished_question
 * layout, under a RelativeLayout root. The inflate overloads build the view tree and call bind
 * with its root, and bind alone calls the private constructor. bind looks up every child by id in
 * a fixed order and stops at the first one absent, throwing with that id's resource name; only
 * when all nine are found does it create the binding. Fields are final, so each binding stays tied
 * to the tree it was built from.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

public final class LayoutRoutineFinishedQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout vFinishedColumn;

  @NonNull
  public final FrameLayout vFinishedColumnCircle;

  @NonNull
  public final ImageView vFinishedColumnIcon;

  @NonNull
  public final RelativeLayout vMainContentFinishedLayout;

  @NonNull
  public final TextView vQuestionFinishedComment;

  @NonNull
  public final TextView vQuestionFinishedDates;

  @NonNull
  public final RelativeLayout vQuestionFinishedThumbnails;

  @NonNull
  public final ViewPager vQuestionFinishedThumbnailsContainer;

  @NonNull
  public final TextView vQuestionFinishedThumbnailsTitle;

  /**
   * Receives the views in the same order bind looks them up; bind has already checked each one for
   * null.
   */
  private LayoutRoutineFinishedQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout vFinishedColumn, @NonNull FrameLayout vFinishedColumnCircle,
      @NonNull ImageView vFinishedColumnIcon, @NonNull RelativeLayout vMainContentFinishedLayout,
      @NonNull TextView vQuestionFinishedComment, @NonNull TextView vQuestionFinishedDates,
      @NonNull RelativeLayout vQuestionFinishedThumbnails,
      @NonNull ViewPager vQuestionFinishedThumbnailsContainer,
      @NonNull TextView vQuestionFinishedThumbnailsTitle) {
    this.rootView = rootView;
    this.vFinishedColumn = vFinishedColumn;
    this.vFinishedColumnCircle = vFinishedColumnCircle;
    this.vFinishedColumnIcon = vFinishedColumnIcon;
    this.vMainContentFinishedLayout = vMainContentFinishedLayout;
    this.vQuestionFinishedComment = vQuestionFinishedComment;
    this.vQuestionFinishedDates = vQuestionFinishedDates;
    this.vQuestionFinishedThumbnails = vQuestionFinishedThumbnails;
    this.vQuestionFinishedThumbnailsContainer = vQuestionFinishedThumbnailsContainer;
    this.vQuestionFinishedThumbnailsTitle = vQuestionFinishedThumbnailsTitle;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, which is the top view of the layout when
   * the binding comes from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineFinishedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so parent only lends layout parameters; with
   * attachToParent true the root is added here, so parent must then be non-null.
   */
  @NonNull
  public static LayoutRoutineFinishedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_routine_finished_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineFinishedQuestionBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id in "id".
    int id;
    missingId: {
      // Lookups run from here down to vQuestionFinishedThumbnailsTitle, and the first null ends
      // the block; with both vFinishedColumn and vQuestionFinishedComment missing, the message
      // names vFinishedColumn, and the later lookups never run.
      id = R.id.vFinishedColumn;
      FrameLayout vFinishedColumn = ViewBindings.findChildViewById(rootView, id);
      if (vFinishedColumn == null) {
        break missingId;
      }

      id = R.id.vFinishedColumnCircle;
      FrameLayout vFinishedColumnCircle = ViewBindings.findChildViewById(rootView, id);
      if (vFinishedColumnCircle == null) {
        break missingId;
      }

      id = R.id.vFinishedColumnIcon;
      ImageView vFinishedColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (vFinishedColumnIcon == null) {
        break missingId;
      }

      id = R.id.vMainContentFinishedLayout;
      RelativeLayout vMainContentFinishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMainContentFinishedLayout == null) {
        break missingId;
      }

      id = R.id.vQuestionFinishedComment;
      TextView vQuestionFinishedComment = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionFinishedComment == null) {
        break missingId;
      }

      id = R.id.vQuestionFinishedDates;
      TextView vQuestionFinishedDates = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionFinishedDates == null) {
        break missingId;
      }

      id = R.id.vQuestionFinishedThumbnails;
      RelativeLayout vQuestionFinishedThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionFinishedThumbnails == null) {
        break missingId;
      }

      // Typed as a ViewPager, so the view with this id must be a ViewPager or a subclass of it.
      id = R.id.vQuestionFinishedThumbnailsContainer;
      ViewPager vQuestionFinishedThumbnailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionFinishedThumbnailsContainer == null) {
        break missingId;
      }

      id = R.id.vQuestionFinishedThumbnailsTitle;
      TextView vQuestionFinishedThumbnailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionFinishedThumbnailsTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nine lookups succeed; any other
      // root type throws ClassCastException at this point.
      return new LayoutRoutineFinishedQuestionBinding((RelativeLayout) rootView, vFinishedColumn,
          vFinishedColumnCircle, vFinishedColumnIcon, vMainContentFinishedLayout,
          vQuestionFinishedComment, vQuestionFinishedDates, vQuestionFinishedThumbnails,
          vQuestionFinishedThumbnailsContainer, vQuestionFinishedThumbnailsTitle);
    }
    // Turns the id held by the break into a full resource name, for example
    // "com.evnetra.neofrogmi:id/vQuestionFinishedDates", so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
