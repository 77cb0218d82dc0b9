/*
 * Binds the item_sales_store layout. inflate builds the tree, and bind finds the recycler list,
 * amount and name children by id, while the root serves as both rootView and container. A missing
 * child ends bind with a NullPointerException naming its id; otherwise all views are held in final
 * fields for callers to fill.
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
import com.evnetra.neofrogmi.utils.views.recyclerviews.CaldatoRecyclerView;

public final class ItemSalesStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CaldatoRecyclerView alertsCountRecyclerView;

  @NonNull
  public final TextView amount;

  /**
   * Same object as the root view, so changes made through container and through getRoot() affect
   * one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  private ItemSalesStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CaldatoRecyclerView alertsCountRecyclerView, @NonNull TextView amount,
      @NonNull RelativeLayout container, @NonNull TextView name) {
    this.rootView = rootView;
    this.alertsCountRecyclerView = alertsCountRecyclerView;
    this.amount = amount;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here so the inflated root is returned for bind; parent is still
    // used for layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.alertsCountRecyclerView;
      // The result is assigned to a CaldatoRecyclerView, so another view type under this id throws
      // ClassCastException instead of being reported missing.
      CaldatoRecyclerView alertsCountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertsCountRecyclerView == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // container needs no lookup or null check because it is the root itself; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemSalesStoreBinding((RelativeLayout) rootView, alertsCountRecyclerView, amount,
          container, name);
    }
    // For example, an absent amount view yields a message ending in
    // com.evnetra.neofrogmi:id/amount, and ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
