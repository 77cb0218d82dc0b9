/*
 * Wraps the inflated card_price layout, whose root is a CardView, and exposes its input field,
 * status text, main container and top block as typed fields. These are the same ids and types that
 * the numeric card binds. inflate builds the layout and passes it to bind, or bind is called on a
 * view that already exists. bind resolves the four required children in order, then casts the
 * root. A missing child is reported by resource name in a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class CardPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The layout must declare this entry with the project's NeoCaldatoEditText class for bind to
   * accept it.
   */
  @NonNull
  public final NeoCaldatoEditText inputCardEdittext;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView rangeStatus;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * This aliases the root CardView rather than holding a separate child.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardPriceBinding(@NonNull CardView rootView,
      @NonNull NeoCaldatoEditText inputCardEdittext, @NonNull LinearLayout mainContainer,
      @NonNull TextView rangeStatus, @NonNull BlockLayout topLayout, @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.inputCardEdittext = inputCardEdittext;
    this.mainContainer = mainContainer;
    this.rangeStatus = rangeStatus;
    this.topLayout = topLayout;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the parent, when given, only supplies layout
    // params. The addView below attaches the view and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is input_card_edittext, main_container, rangeStatus, then top_layout, and the
    // first absent one ends the search. For example, a layout lacking main_container reports that
    // id even if top_layout is also missing.
    missingId: {
      id = R.id.input_card_edittext;
      // The generic lookup result is cast to NeoCaldatoEditText on assignment, so a view of
      // another type here fails with ClassCastException, not with the missing-id error.
      NeoCaldatoEditText inputCardEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputCardEdittext == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rangeStatus;
      TextView rangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (rangeStatus == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BlockLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      CardView vRedBorder = (CardView) rootView;

      return new CardPriceBinding((CardView) rootView, inputCardEdittext, mainContainer, rangeStatus,
          topLayout, vRedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is package-qualified, such as package:id/input_card_edittext.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
