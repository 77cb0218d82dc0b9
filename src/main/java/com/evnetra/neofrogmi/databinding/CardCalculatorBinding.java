/*
 * Binds the card_calculator layout: a CardView root holding a TextView for the calculator value, a
 * LinearLayout and a BlockLayout. A binding is built either by inflate, which inflates and then
 * delegates, or by calling bind directly on a root that already exists. bind resolves the three
 * children in declaration order and stops at the first absent one. All fields are final and set
 * once by the private constructor, so the views a binding refers to never change after bind
 * returns.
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

public final class CardCalculatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView calculatorValueTextview;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final BlockLayout topLayout;

  @NonNull
  public final CardView vRedBorder;

  private CardCalculatorBinding(@NonNull CardView rootView,
      @NonNull TextView calculatorValueTextview, @NonNull LinearLayout mainContainer,
      @NonNull BlockLayout topLayout, @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.calculatorValueTextview = calculatorValueTextview;
    this.mainContainer = mainContainer;
    this.topLayout = topLayout;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCalculatorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // For example, if calculator_value_textview and main_container are found but top_layout is
    // not, id is left at R.id.top_layout. The break then skips the return, and the thrown message
    // names top_layout.
    missingId: {
      id = R.id.calculator_value_textview;
      TextView calculatorValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (calculatorValueTextview == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BlockLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // vRedBorder and getRoot() return one and the same CardView.
      CardView vRedBorder = (CardView) rootView;

      return new CardCalculatorBinding((CardView) rootView, calculatorValueTextview, mainContainer,
          topLayout, vRedBorder);
    }
    // The id is reported as package:type/entry, e.g. "com.evnetra.neofrogmi:id/top_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
