/*
 * Binds the item_ticket_store layout. inflate builds its RelativeLayout tree, and bind looks up
 * the address and name texts and the checkbox and pin images, returning one holder with all four
 * as public fields. If any of the four is absent, bind throws instead of returning a partial
 * binding.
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

public final class ItemTicketStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pin;

  private ItemTicketStoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView checkbox, @NonNull TextView name, @NonNull ImageView pin) {
    this.rootView = rootView;
    this.address = address;
    this.checkbox = checkbox;
    this.name = name;
    this.pin = pin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, checkbox, name, pin and stop at the first miss, so the
    // exception names only that id even when later views are missing too.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind expects a view whose root has that type.
      return new ItemTicketStoreBinding((RelativeLayout) rootView, address, checkbox, name, pin);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing pin is
    // reported by its id/pin entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
