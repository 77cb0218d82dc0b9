/*
 * Binds the item_store layout, whose RelativeLayout root holds four text views and two image
 * views. inflate builds the tree from the layout and passes the root to bind, which looks up
 * address, cached_text, distance_textview, name, pending_store_revision and pin in that order. The
 * first absent id ends bind with a NullPointerException; otherwise all six views and the root are
 * kept in final fields.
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

/**
 * One instance belongs to one inflated view tree; its fields point into that tree and are never
 * reassigned.
 */
public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cachedText;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pendingStoreRevision;

  @NonNull
  public final ImageView pin;

  private ItemStoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView cachedText, @NonNull TextView distanceTextview, @NonNull TextView name,
      @NonNull ImageView pendingStoreRevision, @NonNull ImageView pin) {
    this.rootView = rootView;
    this.address = address;
    this.cachedText = cachedText;
    this.distanceTextview = distanceTextview;
    this.name = name;
    this.pendingStoreRevision = pendingStoreRevision;
    this.pin = pin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left false so the inflated root comes back for bind, while parent still shapes
    // its layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cached_text;
      TextView cachedText = ViewBindings.findChildViewById(rootView, id);
      if (cachedText == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pending_store_revision;
      // Assigned to ImageView, so a view of another type under this id throws ClassCastException
      // instead of being reported missing.
      ImageView pendingStoreRevision = ViewBindings.findChildViewById(rootView, id);
      if (pendingStoreRevision == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemStoreBinding((RelativeLayout) rootView, address, cachedText, distanceTextview,
          name, pendingStoreRevision, pin);
    }
    // Example: with pin absent, the five earlier lookups pass and the message ends with
    // com.evnetra.neofrogmi:id/pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
