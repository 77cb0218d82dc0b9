/*
 * Holds the views of the item_sales_alert_more_products layout: the root RelativeLayout, a
 * TextView and a ProgressBar. bind casts the root first, then looks up more and progressBar by id.
 * It builds the instance only when both are found, and otherwise throws a NullPointerException
 * naming the missing id. inflate builds the layout and hands the root to bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemSalesAlertMoreProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView more;

  @NonNull
  public final ProgressBar progressBar;

  private ItemSalesAlertMoreProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView more,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.more = more;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesAlertMoreProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesAlertMoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_alert_more_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesAlertMoreProductsBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemSalesAlertMoreProductsBinding((RelativeLayout) rootView, container, more,
          progressBar);
    }
    // Reached only through a break, with id set to the lookup that returned null, for example
    // com.evnetra.neofrogmi:id/more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
