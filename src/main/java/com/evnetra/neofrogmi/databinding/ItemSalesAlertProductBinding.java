/*
 * Holds the views of the item_sales_alert_product layout: two named TextViews, a money TextView,
 * and three RelativeLayout children with status ids. The root RelativeLayout is also exposed as
 * container. bind looks up the six children by id in declaration order, builds the instance only
 * when all are present, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ItemSalesAlertProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertType;

  /**
   * The root itself, not a child: bind assigns the cast rootView here, so container and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  /**
   * statusOk, statusProblem and statusProblemWip are separate required children. bind fails if any
   * one of the three is absent from the layout.
   */
  @NonNull
  public final RelativeLayout statusOk;

  @NonNull
  public final RelativeLayout statusProblem;

  @NonNull
  public final RelativeLayout statusProblemWip;

  private ItemSalesAlertProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertType, @NonNull RelativeLayout container, @NonNull TextView money,
      @NonNull TextView name, @NonNull RelativeLayout statusOk,
      @NonNull RelativeLayout statusProblem, @NonNull RelativeLayout statusProblemWip) {
    this.rootView = rootView;
    this.alertType = alertType;
    this.container = container;
    this.money = money;
    this.name = name;
    this.statusOk = statusOk;
    this.statusProblem = statusProblem;
    this.statusProblemWip = statusProblemWip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesAlertProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesAlertProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attach stays false; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_sales_alert_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesAlertProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_type;
      TextView alertType = ViewBindings.findChildViewById(rootView, id);
      if (alertType == null) {
        break missingId;
      }

      // Placed between lookups but performs none. A non-RelativeLayout root throws
      // ClassCastException here, only after alert_type has already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_ok;
      RelativeLayout statusOk = ViewBindings.findChildViewById(rootView, id);
      if (statusOk == null) {
        break missingId;
      }

      id = R.id.status_problem;
      RelativeLayout statusProblem = ViewBindings.findChildViewById(rootView, id);
      if (statusProblem == null) {
        break missingId;
      }

      id = R.id.status_problem_wip;
      RelativeLayout statusProblemWip = ViewBindings.findChildViewById(rootView, id);
      if (statusProblemWip == null) {
        break missingId;
      }

      return new ItemSalesAlertProductBinding((RelativeLayout) rootView, alertType, container,
          money, name, statusOk, statusProblem, statusProblemWip);
    }
    // Turns the id left by the failed lookup into its full name, for example
    // com.evnetra.neofrogmi:id/status_ok, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
