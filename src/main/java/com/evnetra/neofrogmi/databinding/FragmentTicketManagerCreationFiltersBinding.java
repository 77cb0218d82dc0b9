/*
 * Binds the ticket-creation filters layout: a brands list with its title and a zones list with its
 * title, inside a NestedScrollView root. Both inflate overloads end in bind. bind finds the four
 * children in order and either returns the immutable binding or throws NullPointerException naming
 * the first one missing.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerCreationFiltersBinding implements ViewBinding {
  /**
   * getRoot exposes this as a NestedScrollView, so both lists sit inside one scroll container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView brandsRecyclerview;

  @NonNull
  public final TextView brandsTitle;

  @NonNull
  public final RecyclerView zonesRecyclerview;

  @NonNull
  public final TextView zonesTitle;

  private FragmentTicketManagerCreationFiltersBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView brandsRecyclerview, @NonNull TextView brandsTitle,
      @NonNull RecyclerView zonesRecyclerview, @NonNull TextView zonesTitle) {
    this.rootView = rootView;
    this.brandsRecyclerview = brandsRecyclerview;
    this.brandsTitle = brandsTitle;
    this.zonesRecyclerview = zonesRecyclerview;
    this.zonesTitle = zonesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerCreationFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached tree; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerCreationFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the explicit addView below, never by the inflater, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_creation_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerCreationFiltersBinding bind(@NonNull View rootView) {
    // On the first required view that is not found, leave the block with its id in `id`.
    int id;
    missingId: {
      // Brands are checked before zones, so a layout missing both brands_title and zones_title
      // reports brands_title.
      id = R.id.brands_recyclerview;
      RecyclerView brandsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerview == null) {
        break missingId;
      }
      id = R.id.brands_title;
      // The generic lookup casts on assignment, so a non-TextView carrying this id throws
      // ClassCastException.
      TextView brandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandsTitle == null) {
        break missingId;
      }
      id = R.id.zones_recyclerview;
      RecyclerView zonesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (zonesRecyclerview == null) {
        break missingId;
      }
      id = R.id.zones_title;
      TextView zonesTitle = ViewBindings.findChildViewById(rootView, id);
      if (zonesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView.
      return new FragmentTicketManagerCreationFiltersBinding((NestedScrollView) rootView,
          brandsRecyclerview, brandsTitle, zonesRecyclerview, zonesTitle);
    }
    // e.g. "Missing required view with ID: com.evnetra.neofrogmi:id/zones_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
