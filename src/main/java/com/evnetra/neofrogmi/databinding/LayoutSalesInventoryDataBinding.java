/*
 * Gives typed access to the six required children of the layout_sales_inventory_data layout, plus
 * its RelativeLayout root. Both inflate overloads build the tree and funnel into bind. bind finds
 * each child by id in turn and passes them to the private constructor. The first absent child
 * aborts binding with a NullPointerException that carries that child's resource name, so callers
 * never get an object with null fields.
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

/**
 * A view binding class for the layout_sales_inventory_data.xml layout
 */
public final class LayoutSalesInventoryDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expectedStockDays;

  @NonNull
  public final RelativeLayout invemtoryDaysContainer;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView stockDays;

  @NonNull
  public final TextView stockDaysTitle;

  @NonNull
  public final TextView stockNumber;

  private LayoutSalesInventoryDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView expectedStockDays, @NonNull RelativeLayout invemtoryDaysContainer,
      @NonNull View middle, @NonNull TextView stockDays, @NonNull TextView stockDaysTitle,
      @NonNull TextView stockNumber) {
    this.rootView = rootView;
    this.expectedStockDays = expectedStockDays;
    this.invemtoryDaysContainer = invemtoryDaysContainer;
    this.middle = middle;
    this.stockDays = stockDays;
    this.stockDaysTitle = stockDaysTitle;
    this.stockNumber = stockNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalesInventoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalesInventoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; attaching
    // happens by hand next, and it needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sales_inventory_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalesInventoryDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six lookups run in constructor order and the first null exits the block. For example, with
    // expected_stock_days and invemtory_days_container present but middle absent, id holds
    // R.id.middle and the later three lookups never run.
    missingId: {
      id = R.id.expected_stock_days;
      TextView expectedStockDays = ViewBindings.findChildViewById(rootView, id);
      if (expectedStockDays == null) {
        break missingId;
      }

      id = R.id.invemtory_days_container;
      RelativeLayout invemtoryDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (invemtoryDaysContainer == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.stock_days;
      TextView stockDays = ViewBindings.findChildViewById(rootView, id);
      if (stockDays == null) {
        break missingId;
      }

      id = R.id.stock_days_title;
      TextView stockDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockDaysTitle == null) {
        break missingId;
      }

      id = R.id.stock_number;
      TextView stockNumber = ViewBindings.findChildViewById(rootView, id);
      if (stockNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here instead
      // of the missing-view error.
      return new LayoutSalesInventoryDataBinding((RelativeLayout) rootView, expectedStockDays,
          invemtoryDaysContainer, middle, stockDays, stockDaysTitle, stockNumber);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
