/*
 * Binds the activity_storebeat_ticket_list layout: inflate inflates it, and bind finds the
 * included empty-state layout and the RecyclerView and pairs them with the root. The root
 * RelativeLayout is exposed twice, through getRoot and through the public root field, and both
 * hold the same object. Any missing child ends bind with a NullPointerException naming its id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityStorebeatTicketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateGenericBinding layoutEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  private ActivityStorebeatTicketListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateGenericBinding layoutEmptyState, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorebeatTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorebeatTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts. Attaching to the parent, when asked, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_storebeat_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorebeatTicketListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding so its inner views are reachable through
      // layoutEmptyState.
      EmptyStateGenericBinding binding_layoutEmptyState = EmptyStateGenericBinding.bind(layoutEmptyState);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root field is not looked up by id but taken from rootView itself, so it and getRoot()
      // return the same object.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityStorebeatTicketListBinding((RelativeLayout) rootView,
          binding_layoutEmptyState, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
