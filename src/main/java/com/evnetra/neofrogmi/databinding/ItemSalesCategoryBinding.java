/*
 * Binds the item_sales_category layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which finds the four required children by id. bind stops at the first
 * absent child with a NullPointerException; otherwise it wraps the children with the root in an
 * immutable holder. Callers then read the public fields and hand getRoot() to a container.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemSalesCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categorySubtitle;

  @NonNull
  public final View circleIndicator;

  @NonNull
  public final TextView circleIndicatorCount;

  private ItemSalesCategoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryName,
      @NonNull TextView categorySubtitle, @NonNull View circleIndicator,
      @NonNull TextView circleIndicatorCount) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categorySubtitle = categorySubtitle;
    this.circleIndicator = circleIndicator;
    this.circleIndicatorCount = circleIndicatorCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so layout parameters match its type, but attachment is left
    // false so the inflated root, not the parent, is returned for bind; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_sales_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_subtitle;
      TextView categorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (categorySubtitle == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      View circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.circle_indicator_count;
      TextView circleIndicatorCount = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // after every child was found.
      return new ItemSalesCategoryBinding((RelativeLayout) rootView, categoryName, categorySubtitle,
          circleIndicator, circleIndicatorCount);
    }
    // If category_name is absent, the message ends with com.evnetra.neofrogmi:id/category_name;
    // when several are absent, only the first one checked is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
