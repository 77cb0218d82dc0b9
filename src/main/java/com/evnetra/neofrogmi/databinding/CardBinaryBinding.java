/*
 * Inflates the card_binary layout, or wraps a root inflated elsewhere, and hands out typed
 * references to its RecyclerView, LinearLayout and BlockLayout children. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and throws on the first one it
 * cannot find, so a returned binding never holds a null field. The CardView root is exposed twice,
 * through getRoot and through vRedBorder.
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

public final class CardBinaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView alternativesList;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * This is the same CardView object as rootView; bind assigns it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardBinaryBinding(@NonNull CardView rootView, @NonNull RecyclerView alternativesList,
      @NonNull LinearLayout mainContainer, @NonNull BlockLayout topLayout,
      @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.alternativesList = alternativesList;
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
  public static CardBinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching here lets the inflater build layout params for the
    // root from that parent. Attaching, if asked, is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_binary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinaryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.alternatives_list;
      RecyclerView alternativesList = ViewBindings.findChildViewById(rootView, id);
      if (alternativesList == null) {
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

      // Taken from the root by cast because the id lookups search only below the root. A root that
      // is not a CardView throws ClassCastException here.
      CardView vRedBorder = (CardView) rootView;

      return new CardBinaryBinding((CardView) rootView, alternativesList, mainContainer, topLayout,
          vRedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
