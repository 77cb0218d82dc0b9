/*
 * Holds the two child views of the item_sales_alert_count_indicator layout: a TextView and a
 * RelativeLayout, both under a RelativeLayout root. bind finds countLabel and then frameLayout by
 * id, and builds the instance only if both exist. Otherwise it throws a NullPointerException
 * naming the missing id.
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

public final class ItemSalesAlertCountIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countLabel;

  /**
   * Looked up by the id frameLayout as a RelativeLayout child of the root, so it is a different
   * view from rootView.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  private ItemSalesAlertCountIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countLabel, @NonNull RelativeLayout frameLayout) {
    this.rootView = rootView;
    this.countLabel = countLabel;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesAlertCountIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesAlertCountIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; attaching to the parent is a separate step.
    View root = inflater.inflate(R.layout.item_sales_alert_count_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesAlertCountIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ItemSalesAlertCountIndicatorBinding((RelativeLayout) rootView, countLabel,
          frameLayout);
    }
    // If both views are missing, only countLabel is reported, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
