/*
 * Wraps the inflated card_instruction layout, whose root is a CardView, and exposes its
 * main_container child as a typed field. An instance comes either from inflate, which builds the
 * layout and passes it to bind, or from bind on a view that already exists. bind looks up the
 * required child and throws with that id's resource name if it is absent.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class CardInstructionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * This is not a separate child: bind assigns it the same CardView object as the root.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardInstructionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout mainContainer, @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. The explicit addView below does the attaching, which means a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.card_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInstructionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.main_container;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches main_container.
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, before any binding is built.
      CardView vRedBorder = (CardView) rootView;

      return new CardInstructionBinding((CardView) rootView, mainContainer, vRedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
