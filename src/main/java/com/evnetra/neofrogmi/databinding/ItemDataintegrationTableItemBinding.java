/*
 * Wraps a table item layout whose LinearLayout root contains a nested container LinearLayout and a
 * name TextView. bind fetches the container and then the name by id, and builds the immutable
 * holder once both are found. If either is missing, it throws a NullPointerException carrying that
 * id's resource name. Both inflate overloads funnel into bind.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A [ViewBinding] for the [R.layout.item_dataintegration_table_item] layout file.
 */
public final class ItemDataintegrationTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id and distinct from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout dataIntegrationItemTableContainer;

  @NonNull
  public final TextView dataIntegrationTableItemName;

  private ItemDataintegrationTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataIntegrationItemTableContainer,
      @NonNull TextView dataIntegrationTableItemName) {
    this.rootView = rootView;
    this.dataIntegrationItemTableContainer = dataIntegrationItemTableContainer;
    this.dataIntegrationTableItemName = dataIntegrationTableItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataintegrationTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataintegrationTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout params without adding it;
    // attachment happens only in the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dataintegration_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataintegrationTableItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The container is looked up before the name; id keeps the last value tried, so the throw
    // below reports the one that failed.
    missingId: {
      id = R.id.data_integration_item_table_container;
      LinearLayout dataIntegrationItemTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataIntegrationItemTableContainer == null) {
        break missingId;
      }

      id = R.id.data_integration_table_item_name;
      TextView dataIntegrationTableItemName = ViewBindings.findChildViewById(rootView, id);
      if (dataIntegrationTableItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemDataintegrationTableItemBinding((LinearLayout) rootView,
          dataIntegrationItemTableContainer, dataIntegrationTableItemName);
    }
    // Reached only after a break; getResourceName converts the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
