/*
 * Binds a list row showing a name, date, store name and accountable area, each text paired with an
 * icon, plus a status icon. bind resolves all eight children in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws with the resource name of the first
 * missing id, so each call reports at most one absence even when several views are gone. The two
 * inflate overloads build the row from its layout resource and hand it to bind, so all three entry
 * points share one validation path.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketManagerListBinding implements ViewBinding {
  /**
   * The outermost view of the row, returned by getRoot. It is never looked up, only cast from the
   * view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountableArea;

  @NonNull
  public final ImageView accountableAreaIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView storeNameIcon;

  private ItemTicketManagerListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountableArea, @NonNull ImageView accountableAreaIcon,
      @NonNull TextView date, @NonNull ImageView dateIcon, @NonNull TextView name,
      @NonNull ImageView statusIcon, @NonNull TextView storeName,
      @NonNull ImageView storeNameIcon) {
    this.rootView = rootView;
    this.accountableArea = accountableArea;
    this.accountableAreaIcon = accountableAreaIcon;
    this.date = date;
    this.dateIcon = dateIcon;
    this.name = name;
    this.statusIcon = statusIcon;
    this.storeName = storeName;
    this.storeNameIcon = storeNameIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout params while this
    // method keeps control of attaching. The explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketManagerListBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required view not found.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if both date and name are absent, id still
      // holds the date id when the block is left, so the error names date.
      id = R.id.accountableArea;
      TextView accountableArea = ViewBindings.findChildViewById(rootView, id);
      if (accountableArea == null) {
        break missingId;
      }

      id = R.id.accountableAreaIcon;
      ImageView accountableAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountableAreaIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeNameIcon;
      ImageView storeNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeNameIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type fails here
      // with ClassCastException.
      return new ItemTicketManagerListBinding((RelativeLayout) rootView, accountableArea,
          accountableAreaIcon, date, dateIcon, name, statusIcon, storeName, storeNameIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
