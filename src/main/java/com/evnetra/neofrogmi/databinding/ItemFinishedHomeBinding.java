/*
 * Holds typed references to the four TextViews of the item_finished_home layout, whose root is a
 * LinearLayout. The inflate overloads create the tree from R.layout.item_finished_home and pass it
 * to bind. bind looks up the activity name, date, percentage and store views in that order, and
 * either returns a binding or throws naming the first id not found. A binding keeps the same views
 * for its lifetime, so callers can fill them repeatedly without searching again.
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

public final class ItemFinishedHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemExecutionActivityNameTextview;

  @NonNull
  public final TextView itemExecutionDateTextview;

  @NonNull
  public final TextView itemExecutionPercentajeTextview;

  @NonNull
  public final TextView itemExecutionStoreTextview;

  private ItemFinishedHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemExecutionActivityNameTextview,
      @NonNull TextView itemExecutionDateTextview,
      @NonNull TextView itemExecutionPercentajeTextview,
      @NonNull TextView itemExecutionStoreTextview) {
    this.rootView = rootView;
    this.itemExecutionActivityNameTextview = itemExecutionActivityNameTextview;
    this.itemExecutionDateTextview = itemExecutionDateTextview;
    this.itemExecutionPercentajeTextview = itemExecutionPercentajeTextview;
    this.itemExecutionStoreTextview = itemExecutionStoreTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching optional; parent, when
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_finished_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishedHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest;
      // for example, a missing date view is reported even if the store view is missing too.
      id = R.id.item_execution_activity_name_textview;
      TextView itemExecutionActivityNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemExecutionActivityNameTextview == null) {
        break missingId;
      }

      id = R.id.item_execution_date_textview;
      TextView itemExecutionDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemExecutionDateTextview == null) {
        break missingId;
      }

      id = R.id.item_execution_percentaje_textview;
      TextView itemExecutionPercentajeTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemExecutionPercentajeTextview == null) {
        break missingId;
      }

      id = R.id.item_execution_store_textview;
      TextView itemExecutionStoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemExecutionStoreTextview == null) {
        break missingId;
      }

      return new ItemFinishedHomeBinding((LinearLayout) rootView,
          itemExecutionActivityNameTextview, itemExecutionDateTextview,
          itemExecutionPercentajeTextview, itemExecutionStoreTextview);
    }
    // Here id still holds the lookup that returned null; getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
