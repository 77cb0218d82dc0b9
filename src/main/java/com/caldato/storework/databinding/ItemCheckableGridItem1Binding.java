/*
 * Binds the item_checkable_grid_item1 layout to typed fields for iconCheck, iconLayout and title.
 * Its ConstraintLayout root is exposed both as getRoot() and as the container field. inflate
 * creates the view tree and hands it to bind, which finds the three children by id and throws
 * naming the first one absent, so a returned holder never has null fields.
 */
package com.caldato.storework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.storework.R;

public final class ItemCheckableGridItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView title;

  private ItemCheckableGridItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconCheck,
      @NonNull RelativeLayout iconLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.iconCheck = iconCheck;
    this.iconLayout = iconLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableGridItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableGridItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for parent
    // without adding the view; the explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_checkable_grid_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableGridItem1Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding that view's id.
    int id;
    missingId: {
      // container is the root itself rather than a looked-up child, so this cast runs before any
      // id check. A root that is not a ConstraintLayout therefore throws ClassCastException rather
      // than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCheckableGridItem1Binding((ConstraintLayout) rootView, container, iconCheck,
          iconLayout, title);
    }
    // id still holds the last id tried. For example, when icon_check and icon_layout were found
    // but title was not, it is R.id.title and the message ends in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
