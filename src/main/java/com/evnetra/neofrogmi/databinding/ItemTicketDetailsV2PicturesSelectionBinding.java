/*
 * Binds the item_ticket_details_v2_pictures_selection layout: a ConstraintLayout root holding an
 * image view and a text view. bind takes the root itself as alternativesSelection and looks up
 * only the two children by id. The same ConstraintLayout is therefore exposed twice, through
 * getRoot and through the alternativesSelection field.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketDetailsV2PicturesSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is never looked up by id, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout alternativesSelection;

  @NonNull
  public final ImageView pictureAnswer;

  @NonNull
  public final TextView pictureAnswerText;

  private ItemTicketDetailsV2PicturesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alternativesSelection, @NonNull ImageView pictureAnswer,
      @NonNull TextView pictureAnswerText) {
    this.rootView = rootView;
    this.alternativesSelection = alternativesSelection;
    this.pictureAnswer = pictureAnswer;
    this.pictureAnswerText = pictureAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2PicturesSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2PicturesSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_details_v2_pictures_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2PicturesSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // here, before id is assigned.
      ConstraintLayout alternativesSelection = (ConstraintLayout) rootView;

      // The layout ids are snake_case while the fields are camelCase. A missing-view message shows
      // the layout spelling, such as picture_answer.
      id = R.id.picture_answer;
      ImageView pictureAnswer = ViewBindings.findChildViewById(rootView, id);
      if (pictureAnswer == null) {
        break missingId;
      }

      id = R.id.picture_answer_text;
      TextView pictureAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (pictureAnswerText == null) {
        break missingId;
      }

      return new ItemTicketDetailsV2PicturesSelectionBinding((ConstraintLayout) rootView,
          alternativesSelection, pictureAnswer, pictureAnswerText);
    }
    // Only a failed lookup reaches this line, so id is either R.id.picture_answer or
    // R.id.picture_answer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
