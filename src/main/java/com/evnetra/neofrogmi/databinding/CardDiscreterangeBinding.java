/*
 * Binds the card_discreterange layout: a CardView root holding a RecyclerView, a LinearLayout and
 * a BlockLayout. Either inflate overload creates the root and passes it to bind, and bind alone
 * can wrap a root inflated elsewhere. bind checks the three ids in order and throws on the first
 * absent one. Callers therefore either get every field set or no binding at all.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;

public final class CardDiscreterangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This class only stores the RecyclerView found under discrete_alternatives_list; it sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView discreteAlternativesList;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final BlockLayout topLayout;

  @NonNull
  public final CardView vRedBorder;

  private CardDiscreterangeBinding(@NonNull CardView rootView,
      @NonNull RecyclerView discreteAlternativesList, @NonNull LinearLayout mainContainer,
      @NonNull BlockLayout topLayout, @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.discreteAlternativesList = discreteAlternativesList;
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
  public static CardDiscreterangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDiscreterangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, then attaches by hand only when asked; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_discreterange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDiscreterangeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.discrete_alternatives_list;
      // findChildViewById searches the root's children and their descendants, so the RecyclerView
      // must sit below the root and cannot be the root itself.
      RecyclerView discreteAlternativesList = ViewBindings.findChildViewById(rootView, id);
      if (discreteAlternativesList == null) {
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

      CardView vRedBorder = (CardView) rootView;

      return new CardDiscreterangeBinding((CardView) rootView, discreteAlternativesList, mainContainer,
          topLayout, vRedBorder);
    }
    // This line is reached only through a break, so id always holds the id whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
