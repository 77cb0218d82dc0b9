/*
 * Binds the card_summary_screen layout, whose RelativeLayout root holds an icon and two text views
 * found by id. The root also doubles as the container field. bind throws on the first child that
 * is missing, and the inflate overloads always route through it.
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

public final class CardSummaryScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardScreenIcon;

  @NonNull
  public final TextView cardScreenSubtext;

  @NonNull
  public final TextView cardScreenText;

  /**
   * This is the root RelativeLayout itself, assigned in bind by casting, so it is the same object
   * as getRoot.
   */
  @NonNull
  public final RelativeLayout cardSummaryScreenContainer;

  private CardSummaryScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardScreenIcon, @NonNull TextView cardScreenSubtext,
      @NonNull TextView cardScreenText, @NonNull RelativeLayout cardSummaryScreenContainer) {
    this.rootView = rootView;
    this.cardScreenIcon = cardScreenIcon;
    this.cardScreenSubtext = cardScreenSubtext;
    this.cardScreenText = cardScreenText;
    this.cardSummaryScreenContainer = cardSummaryScreenContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSummaryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that attaching happens only in the step below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_summary_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummaryScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed icon, subtext, text. On the first null, the block is left with id holding
    // that view's id. For example, a missing card_screen_subtext stops the search before
    // card_screen_text is tried.
    missingId: {
      id = R.id.card_screen_icon;
      ImageView cardScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardScreenIcon == null) {
        break missingId;
      }

      id = R.id.card_screen_subtext;
      TextView cardScreenSubtext = ViewBindings.findChildViewById(rootView, id);
      if (cardScreenSubtext == null) {
        break missingId;
      }

      id = R.id.card_screen_text;
      TextView cardScreenText = ViewBindings.findChildViewById(rootView, id);
      if (cardScreenText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout cardSummaryScreenContainer = (RelativeLayout) rootView;

      return new CardSummaryScreenBinding((RelativeLayout) rootView, cardScreenIcon, cardScreenSubtext, cardScreenText, cardSummaryScreenContainer);
    }
    // Maps the id of the failed lookup to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
