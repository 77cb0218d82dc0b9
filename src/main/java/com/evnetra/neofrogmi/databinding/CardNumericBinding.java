/*
 * Wraps the inflated card_numeric layout, whose root is a CardView, and exposes its input field,
 * status text, main container and top block as typed fields. inflate builds the layout and passes
 * it to bind, or bind is called on a view that already exists. bind resolves the four required
 * children in a fixed order, then casts the root. The first child found absent ends the lookup,
 * and its resource name goes into a NullPointerException.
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

public final class CardNumericBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This holds the project's own NeoCaldatoEditText type, so the layout entry must be declared
   * with that class, not a plain EditText.
   */
  @NonNull
  public final NeoCaldatoEditText inputCardEdittext;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * The id is rangeStatus in camel case, unlike the snake_case ids around it, and the lookup uses
   * it exactly as written.
   */
  @NonNull
  public final TextView rangeStatus;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * bind sets this to the same object as the root CardView.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardNumericBinding(@NonNull CardView rootView,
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
  public static CardNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the parent only provides layout params. With
    // attachToParent true, addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNumericBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed.
    // For example, a layout without rangeStatus reports that id, and top_layout is never searched.
    missingId: {
      id = R.id.input_card_edittext;
      // An input_card_edittext that is not a NeoCaldatoEditText throws ClassCastException here.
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

      // A root that is not a CardView throws ClassCastException here, after all four children were
      // found.
      CardView vRedBorder = (CardView) rootView;

      return new CardNumericBinding((CardView) rootView, inputCardEdittext, mainContainer,
          rangeStatus, topLayout, vRedBorder);
    }
    // The resource name comes back package-qualified, such as package:id/rangeStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
