/*
 * Binds a layout whose root is itself the RecyclerView, so bind needs no child lookup: it only
 * checks for null and casts.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerFiltersMainBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, since the layout's only required view is its root.
   */
  @NonNull
  public final RecyclerView ticketDetailsRecyclerview;

  private FragmentTicketManagerFiltersMainBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ticketDetailsRecyclerview) {
    this.rootView = rootView;
    this.ticketDetailsRecyclerview = ticketDetailsRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerFiltersMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerFiltersMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket_manager_filters_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerFiltersMainBinding bind(@NonNull View rootView) {
    // The explicit check is needed despite the annotation, because casting null would succeed and
    // a binding around null would be built; instead the call fails naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView ticketDetailsRecyclerview = (RecyclerView) rootView;

    return new FragmentTicketManagerFiltersMainBinding((RecyclerView) rootView,
         ticketDetailsRecyclerview);
  }
}
