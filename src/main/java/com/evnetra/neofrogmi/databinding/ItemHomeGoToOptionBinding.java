/*
 * Binds the item_home_go_to_option layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which treats the root itself as the container and finds four required children
 * by id. The first missing child stops bind with a NullPointerException naming its resource, and
 * no binding is produced.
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

public final class ItemHomeGoToOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemHomeContainer;

  @NonNull
  public final TextView itemHomeGotoCount;

  @NonNull
  public final ImageView itemHomeGotoIcon;

  @NonNull
  public final TextView itemHomeGotoText;

  @NonNull
  public final ImageView rightArrow;

  private ItemHomeGoToOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemHomeContainer, @NonNull TextView itemHomeGotoCount,
      @NonNull ImageView itemHomeGotoIcon, @NonNull TextView itemHomeGotoText,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.itemHomeGotoCount = itemHomeGotoCount;
    this.itemHomeGotoIcon = itemHomeGotoIcon;
    this.itemHomeGotoText = itemHomeGotoText;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoToOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoToOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, so the
    // returned root is the inflated layout root and not the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_go_to_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoToOptionBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout, before any child is
      // searched.
      RelativeLayout itemHomeContainer = (RelativeLayout) rootView;

      // Children are checked in this order. If the count and icon are present but
      // item_home_goto_text is absent, id holds that value when the block is left, and right_arrow
      // is never checked.
      id = R.id.item_home_goto_count;
      TextView itemHomeGotoCount = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGotoCount == null) {
        break missingId;
      }

      id = R.id.item_home_goto_icon;
      ImageView itemHomeGotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGotoIcon == null) {
        break missingId;
      }

      id = R.id.item_home_goto_text;
      TextView itemHomeGotoText = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGotoText == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // itemHomeContainer and the root field end up as the same view, so getRoot returns the
      // container.
      return new ItemHomeGoToOptionBinding((RelativeLayout) rootView, itemHomeContainer,
          itemHomeGotoCount, itemHomeGotoIcon, itemHomeGotoText, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
