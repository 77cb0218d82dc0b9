/*
 * Plain view binding for item_infogroup_v3, with no bound variables. inflate loads the layout and
 * hands its root to bind. bind looks up the arrow image and group text by id and throws if either
 * is absent. The root ConstraintLayout also serves as the linearLayout field.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.shelf.R;

public final class ItemInfogroupV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final TextView group;

  @NonNull
  public final ConstraintLayout linearLayout;

  private ItemInfogroupV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIndicator, @NonNull TextView group,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.arrowIndicator = arrowIndicator;
    this.group = group;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfogroupV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfogroupV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind receives the layout's own root
    // rather than the parent. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_infogroup_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfogroupV3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.arrow_indicator;
      ImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arrowIndicator == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The root itself is used as linearLayout, so both fields refer to one object. A root of
      // another type fails this cast with ClassCastException.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      return new ItemInfogroupV3Binding((ConstraintLayout) rootView, arrowIndicator, group,
          linearLayout2);
    }
    // Turns the id into its full resource name, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
