/*
 * Binds layout_card_oportunity, a FrameLayout root around a CardView and two TextViews. inflate
 * produces the tree, and bind fetches main_container, oportunity and title in that order. bind
 * throws a NullPointerException with the resource name of the first missing id; otherwise the
 * binding holds all four views.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutCardOportunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final TextView oportunity;

  @NonNull
  public final TextView title;

  private LayoutCardOportunityBinding(@NonNull FrameLayout rootView,
      @NonNull CardView mainContainer, @NonNull TextView oportunity, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.oportunity = oportunity;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardOportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardOportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent; addView then
    // attaches it when asked, and bind receives the layout root either way.
    View root = inflater.inflate(R.layout.layout_card_oportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardOportunityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the failed lookup. For example, a missing title keeps id at
    // R.id.title after the card and oportunity views were found.
    missingId: {
      id = R.id.main_container;
      CardView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.oportunity;
      TextView oportunity = ViewBindings.findChildViewById(rootView, id);
      if (oportunity == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutCardOportunityBinding((FrameLayout) rootView, mainContainer, oportunity,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
