/*
 * Gives typed access to the views of the card_repetition layout, so callers need no separate id
 * lookups. Either inflate overload builds the layout and passes its root to bind, which finds
 * seven required children by id and hands them to the private constructor. bind also works on a
 * view tree inflated elsewhere. The holder keeps only final references taken at bind time, so each
 * instance belongs to one inflated tree.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;

public final class CardRepetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteRepetitionButton;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView noAnswersWithinRepetition;

  @NonNull
  public final TextView repetitionAnswerPreview;

  @NonNull
  public final ImageView repetitionImagePreview;

  @NonNull
  public final TextView repetitionTitleText;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout vRedBorder;

  private CardRepetitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteRepetitionButton, @NonNull ImageView iconImageview,
      @NonNull TextView noAnswersWithinRepetition, @NonNull TextView repetitionAnswerPreview,
      @NonNull ImageView repetitionImagePreview, @NonNull TextView repetitionTitleText,
      @NonNull BlockLayout topLayout, @NonNull LinearLayout vRedBorder) {
    this.rootView = rootView;
    this.deleteRepetitionButton = deleteRepetitionButton;
    this.iconImageview = iconImageview;
    this.noAnswersWithinRepetition = noAnswersWithinRepetition;
    this.repetitionAnswerPreview = repetitionAnswerPreview;
    this.repetitionImagePreview = repetitionImagePreview;
    this.repetitionTitleText = repetitionTitleText;
    this.topLayout = topLayout;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout parameters
    // from it, and attaching is done separately below. When attachToParent is true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.card_repetition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRepetitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and breaks out of this block on null, so the code
    // after the block can report which view was absent. Checks run top to bottom and the first
    // miss ends the search. For example, if the delete button is found but icon_imageview is not,
    // id still holds R.id.icon_imageview at the break.
    missingId: {
      id = R.id.delete_repetition_button;
      ImageButton deleteRepetitionButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRepetitionButton == null) {
        break missingId;
      }

      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.no_answers_within_repetition;
      TextView noAnswersWithinRepetition = ViewBindings.findChildViewById(rootView, id);
      if (noAnswersWithinRepetition == null) {
        break missingId;
      }

      id = R.id.repetition_answer_preview;
      TextView repetitionAnswerPreview = ViewBindings.findChildViewById(rootView, id);
      if (repetitionAnswerPreview == null) {
        break missingId;
      }

      id = R.id.repetition_image_preview;
      ImageView repetitionImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (repetitionImagePreview == null) {
        break missingId;
      }

      id = R.id.repetition_title_text;
      TextView repetitionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (repetitionTitleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BlockLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout vRedBorder = (LinearLayout) rootView;

      return new CardRepetitionBinding((LinearLayout) rootView, deleteRepetitionButton,
          iconImageview, noAnswersWithinRepetition, repetitionAnswerPreview, repetitionImagePreview,
          repetitionTitleText, topLayout, vRedBorder);
    }
    // This line is reached only through a break. The numeric id is turned into its resource name
    // for the message, and bind throws here rather than return a holder with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
