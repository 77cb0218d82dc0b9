/*
 * Binds item_ticket_details_v2_alternatives_selection, a ConstraintLayout root holding two
 * ImageViews and a TextView. bind looks up alternative_icon, alternative_text and
 * selected_alternative_icon in that order. It also exposes the root itself as
 * alternativesSelection, so that field and getRoot return the same view. The inflate overloads
 * only build the tree and defer to bind.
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

public final class ItemTicketDetailsV2AlternativesSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alternativeIcon;

  @NonNull
  public final TextView alternativeText;

  /**
   * This is the root itself, not a child. bind fills it from the cast root, so changes made
   * through this field or through getRoot act on one view.
   */
  @NonNull
  public final ConstraintLayout alternativesSelection;

  @NonNull
  public final ImageView selectedAlternativeIcon;

  private ItemTicketDetailsV2AlternativesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alternativeIcon, @NonNull TextView alternativeText,
      @NonNull ConstraintLayout alternativesSelection, @NonNull ImageView selectedAlternativeIcon) {
    this.rootView = rootView;
    this.alternativeIcon = alternativeIcon;
    this.alternativeText = alternativeText;
    this.alternativesSelection = alternativesSelection;
    this.selectedAlternativeIcon = selectedAlternativeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativesSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativesSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it. The
    // parent passed here supplies only layout params.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_alternatives_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2AlternativesSelectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported. If alternative_icon and selected_alternative_icon
    // are both absent, only alternative_icon appears in the message.
    missingId: {
      id = R.id.alternative_icon;
      ImageView alternativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (alternativeIcon == null) {
        break missingId;
      }

      id = R.id.alternative_text;
      TextView alternativeText = ViewBindings.findChildViewById(rootView, id);
      if (alternativeText == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not reassigned here. Any later break first sets id to
      // selected_alternative_icon, so this step never affects the reported name.
      ConstraintLayout alternativesSelection = (ConstraintLayout) rootView;

      id = R.id.selected_alternative_icon;
      ImageView selectedAlternativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlternativeIcon == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument. A root of the wrong type would
      // already have failed with ClassCastException at the earlier cast.
      return new ItemTicketDetailsV2AlternativesSelectionBinding((ConstraintLayout) rootView,
          alternativeIcon, alternativeText, alternativesSelection, selectedAlternativeIcon);
    }
    // The id becomes a name of the form package:id/alternative_icon for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
