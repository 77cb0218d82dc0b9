/*
 * Binds layout_card_sales_details: a FrameLayout root, a CardView, an inner FrameLayout named
 * content, a title TextView and a warning ImageView. bind searches for content, main_container,
 * title and warningIcon in that order below the root. It fails fast with a NullPointerException
 * naming the first missing id; both inflate overloads end in bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutCardSalesDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from rootView: it is found by id under the root, so content is a descendant
   * FrameLayout, not the root itself.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warningIcon;

  private LayoutCardSalesDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull CardView mainContainer, @NonNull TextView title,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.content = content;
    this.mainContainer = mainContainer;
    this.title = title;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout parameters but returns the
    // layout root, which is what bind expects; addView handles attaching.
    View root = inflater.inflate(R.layout.layout_card_sales_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSalesDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.main_container;
      CardView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all four children were found.
      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new LayoutCardSalesDetailsBinding((FrameLayout) rootView, content, mainContainer,
          title, warningIcon);
    }
    // Reached only through a break, so id holds the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
