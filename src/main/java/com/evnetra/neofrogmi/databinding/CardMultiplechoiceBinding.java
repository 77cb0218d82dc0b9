/*
 * Wraps the inflated card_multiplechoice layout, whose root is a CardView, and exposes its
 * alternatives list, main container and top block as typed fields. inflate builds the layout and
 * passes it to bind, or bind is called on a view that already exists. bind resolves each required
 * child in a fixed order, casts the root, and builds the instance. If any child is absent, it
 * throws with that child's resource name.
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

public final class CardMultiplechoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The list view for this card; it is resolved first in bind.
   */
  @NonNull
  public final RecyclerView alternativesList;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * This refers to the root CardView itself, not to a child view.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardMultiplechoiceBinding(@NonNull CardView rootView,
      @NonNull RecyclerView alternativesList, @NonNull LinearLayout mainContainer,
      @NonNull BlockLayout topLayout, @NonNull CardView vRedBorder) {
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
  public static CardMultiplechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMultiplechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.card_multiplechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMultiplechoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in the order below, and the first null stops them, so only one missing id is
    // ever reported. For example, if alternatives_list and main_container exist but top_layout
    // does not, id holds R.id.top_layout when the break runs.
    missingId: {
      id = R.id.alternatives_list;
      // findChildViewById searches only the descendants of rootView. Its generic result is cast to
      // RecyclerView on assignment, so a view of another type under this id throws
      // ClassCastException.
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

      CardView vRedBorder = (CardView) rootView;

      return new CardMultiplechoiceBinding((CardView) rootView, alternativesList, mainContainer,
          topLayout, vRedBorder);
    }
    // getResourceName returns the package-qualified name, such as package:id/top_layout, so the
    // message names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
