/*
 * Wraps the views of the item_caldato_number layout so callers reach its label and value TextViews
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind, which finds both children and builds the binding. bind can also be called
 * directly on a tree inflated elsewhere. Fields are fixed at construction, so each binding stays
 * tied to one view tree.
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
 * Binding for item_caldato_number: a label and a value TextView under a LinearLayout root.
 */
public final class ItemCaldatoNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caldatoNumberLabel;

  @NonNull
  public final TextView caldatoNumberValue;

  private ItemCaldatoNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caldatoNumberLabel, @NonNull TextView caldatoNumberValue) {
    this.rootView = rootView;
    this.caldatoNumberLabel = caldatoNumberLabel;
    this.caldatoNumberValue = caldatoNumberValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaldatoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaldatoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters only; attaching is
    // done separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_caldato_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaldatoNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.caldato_number_label;
      TextView caldatoNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (caldatoNumberLabel == null) {
        break missingId;
      }

      id = R.id.caldato_number_value;
      TextView caldatoNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (caldatoNumberValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemCaldatoNumberBinding((LinearLayout) rootView, caldatoNumberLabel,
          caldatoNumberValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
