/*
 * Holds typed references to the add-store button and the selected-stores list of the selected
 * stores layout, built by bind after both are found. inflate creates the view tree and passes its
 * root to bind, and bind can also wrap a root that was inflated elsewhere. A missing child stops
 * construction with an exception naming that child's id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerSelectedStoresBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addStore;

  @NonNull
  public final RecyclerView selectedStoresRecyclerview;

  private FragmentTicketManagerSelectedStoresBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addStore,
      @NonNull RecyclerView selectedStoresRecyclerview) {
    this.rootView = rootView;
    this.addStore = addStore;
    this.selectedStoresRecyclerview = selectedStoresRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerSelectedStoresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerSelectedStoresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching is done by hand below rather than by the inflater; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_selected_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerSelectedStoresBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, so when both children are missing only add_store, the
    // first checked, is reported.
    missingId: {
      id = R.id.add_store;
      FloatingActionButton addStore = ViewBindings.findChildViewById(rootView, id);
      if (addStore == null) {
        break missingId;
      }

      id = R.id.selected_stores_recyclerview;
      RecyclerView selectedStoresRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoresRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTicketManagerSelectedStoresBinding((FrameLayout) rootView, addStore,
          selectedStoresRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
