/*
 * Binds the card_share layout: it finds the container, the status text, the list and the block
 * layout by id beneath a CardView root, and keeps them in final public fields. The inflate
 * overloads create the tree and then delegate to bind, so the same lookup and failure rules apply
 * whichever entry point is used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;

public final class CardShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView rangeStatus;

  @NonNull
  public final RecyclerView shareAlternativesList;

  @NonNull
  public final BlockLayout topLayout;

  /**
   * Holds the root CardView itself, not a separate child, so it always equals getRoot.
   */
  @NonNull
  public final CardView vRedBorder;

  private CardShareBinding(@NonNull CardView rootView, @NonNull LinearLayout mainContainer,
      @NonNull TextView rangeStatus, @NonNull RecyclerView shareAlternativesList,
      @NonNull BlockLayout topLayout, @NonNull CardView vRedBorder) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.rangeStatus = rangeStatus;
    this.shareAlternativesList = shareAlternativesList;
    this.topLayout = topLayout;
    this.vRedBorder = vRedBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: main_container, rangeStatus, share_alternatives_list,
    // top_layout. The first one that returns null breaks out with id still set to that view's id,
    // so later views are never searched.
    missingId: {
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

      id = R.id.share_alternatives_list;
      RecyclerView shareAlternativesList = ViewBindings.findChildViewById(rootView, id);
      if (shareAlternativesList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BlockLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Both this cast and the one in the return require the root to be a CardView, or a
      // ClassCastException is thrown.
      CardView vRedBorder = (CardView) rootView;

      return new CardShareBinding((CardView) rootView, mainContainer, rangeStatus,
          shareAlternativesList, topLayout, vRedBorder);
    }
    // Only a failed lookup reaches this line. Its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
