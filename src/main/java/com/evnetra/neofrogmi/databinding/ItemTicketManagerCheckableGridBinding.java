/*
 * Wraps the item_ticket_manager_checkable_grid layout: a RelativeLayout root holding an ImageView,
 * a TextView and a nested RecyclerView. inflate produces the tree and forwards it to bind. bind
 * finds the three children in order and constructs the binding only if all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketManagerCheckableGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mainText;

  /**
   * Only the view reference is held. This class configures no adapter or layout manager for the
   * nested grid, so the caller must do both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemTicketManagerCheckableGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView mainText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainText = mainText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketManagerCheckableGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketManagerCheckableGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root rather than the parent. The
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_ticket_manager_checkable_grid, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketManagerCheckableGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the child being searched. For example,
      // if recyclerView is absent, icon and main_text succeed and the break leaves id as
      // R.id.recyclerView.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a RelativeLayout; the cast is
      // reached only after every child was found.
      return new ItemTicketManagerCheckableGridBinding((RelativeLayout) rootView, icon, mainText,
          recyclerView);
    }
    // The failing int id is turned into its package:id/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
