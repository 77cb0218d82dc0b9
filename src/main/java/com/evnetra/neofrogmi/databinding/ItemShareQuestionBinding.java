/*
 * Binds the item_share_question layout, whose children are a NeoCaldatoEditText input, a label, a
 * right-side text and a total-required text. inflate builds the tree, and bind looks these up in
 * that order, stopping at the first absent id with a NullPointerException. The root RelativeLayout
 * serves as both rootView and multipleChoiceContainer. The resulting holder exposes the views as
 * final fields for callers to fill and read.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class ItemShareQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeoCaldatoEditText itemShareEdittext;

  @NonNull
  public final TextView itemShareLabel;

  @NonNull
  public final TextView itemShareRightText;

  @NonNull
  public final TextView itemShareTotalValueRequired;

  /**
   * Refers to the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout multipleChoiceContainer;

  private ItemShareQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull NeoCaldatoEditText itemShareEdittext, @NonNull TextView itemShareLabel,
      @NonNull TextView itemShareRightText, @NonNull TextView itemShareTotalValueRequired,
      @NonNull RelativeLayout multipleChoiceContainer) {
    this.rootView = rootView;
    this.itemShareEdittext = itemShareEdittext;
    this.itemShareLabel = itemShareLabel;
    this.itemShareRightText = itemShareRightText;
    this.itemShareTotalValueRequired = itemShareTotalValueRequired;
    this.multipleChoiceContainer = multipleChoiceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root are not turned into layout
   * parameters; the container that later adds the view supplies them.
   */
  @NonNull
  public static ItemShareQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflated root, not the parent, comes back for bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_share_edittext;
      // The view under this id must be a NeoCaldatoEditText; any other type throws
      // ClassCastException on assignment.
      NeoCaldatoEditText itemShareEdittext = ViewBindings.findChildViewById(rootView, id);
      if (itemShareEdittext == null) {
        break missingId;
      }

      id = R.id.item_share_label;
      TextView itemShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemShareLabel == null) {
        break missingId;
      }

      id = R.id.item_share_right_text;
      TextView itemShareRightText = ViewBindings.findChildViewById(rootView, id);
      if (itemShareRightText == null) {
        break missingId;
      }

      id = R.id.item_share_total_value_required;
      TextView itemShareTotalValueRequired = ViewBindings.findChildViewById(rootView, id);
      if (itemShareTotalValueRequired == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout multipleChoiceContainer = (RelativeLayout) rootView;

      return new ItemShareQuestionBinding((RelativeLayout) rootView, itemShareEdittext,
          itemShareLabel, itemShareRightText, itemShareTotalValueRequired, multipleChoiceContainer);
    }
    // If the edit text is absent, the message ends with
    // com.evnetra.neofrogmi:id/item_share_edittext and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
