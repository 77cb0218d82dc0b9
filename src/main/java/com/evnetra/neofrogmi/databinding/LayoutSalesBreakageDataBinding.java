/*
 * Gives typed access to the views of the layout_sales_breakage_data layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and hands them all to the private constructor. The fields are final, so they show
 * the tree as it was at bind time. If a required child is missing, bind throws a
 * NullPointerException that names that child's resource and returns no object.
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

/**
 * A view binding class for the layout_sales_breakage_data.xml layout
 */
public final class LayoutSalesBreakageDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastSalesTime;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView moneyLost;

  @NonNull
  public final ImageView pie;

  private LayoutSalesBreakageDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastSalesTime, @NonNull View middle, @NonNull TextView moneyLost,
      @NonNull ImageView pie) {
    this.rootView = rootView;
    this.lastSalesTime = lastSalesTime;
    this.middle = middle;
    this.moneyLost = moneyLost;
    this.pie = pie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalesBreakageDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalesBreakageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the root is
    // added by hand below before bind runs; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_sales_breakage_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalesBreakageDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before it can break, so on exit id names the first absent view.
    // For example, if last_sales_time is found but middle is not, the message names middle.
    missingId: {
      id = R.id.last_sales_time;
      TextView lastSalesTime = ViewBindings.findChildViewById(rootView, id);
      if (lastSalesTime == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.money_lost;
      TextView moneyLost = ViewBindings.findChildViewById(rootView, id);
      if (moneyLost == null) {
        break missingId;
      }

      id = R.id.pie;
      ImageView pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      return new LayoutSalesBreakageDataBinding((RelativeLayout) rootView, lastSalesTime, middle,
          moneyLost, pie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
