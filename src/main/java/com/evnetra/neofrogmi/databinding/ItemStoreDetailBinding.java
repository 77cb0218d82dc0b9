/*
 * Binds the item_store_detail layout, whose RelativeLayout root is also exposed as
 * containerLayout. inflate builds the tree, and bind casts the root, then finds the icon, subtitle
 * and title children in that order. bind stops at the first absent id with a NullPointerException.
 * The holder's final fields give callers direct access to those views.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemStoreDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView storeDetailIcon;

  @NonNull
  public final TextView storeDetailTextSubtitle;

  @NonNull
  public final TextView storeDetailTextTitle;

  private ItemStoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView storeDetailIcon,
      @NonNull TextView storeDetailTextSubtitle, @NonNull TextView storeDetailTextTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.storeDetailIcon = storeDetailIcon;
    this.storeDetailTextSubtitle = storeDetailTextSubtitle;
    this.storeDetailTextTitle = storeDetailTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the layout root's layout_ attributes get no parameters until a
   * container adds the view.
   */
  @NonNull
  public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflated root is returned for bind; parent only informs
    // layout parameters here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is looked up.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.store_detail_icon;
      ImageView storeDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailIcon == null) {
        break missingId;
      }

      id = R.id.store_detail_text_subtitle;
      TextView storeDetailTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailTextSubtitle == null) {
        break missingId;
      }

      id = R.id.store_detail_text_title;
      TextView storeDetailTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailTextTitle == null) {
        break missingId;
      }

      return new ItemStoreDetailBinding((RelativeLayout) rootView, containerLayout, storeDetailIcon,
          storeDetailTextSubtitle, storeDetailTextTitle);
    }
    // For instance, if only store_detail_text_title is absent, icon and subtitle pass and the
    // message ends with com.evnetra.neofrogmi:id/store_detail_text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
