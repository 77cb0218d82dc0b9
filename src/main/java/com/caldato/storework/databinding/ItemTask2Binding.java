/*
 * Holds typed references into the item_task2 layout: a ConstraintLayout root, also exposed as
 * container, and the TextViews accountableArea, createdAt, expiration, incidentId, incidentName,
 * incidentState, mainTaskText and store. The inflate overloads create the hierarchy and route it
 * through bind. bind finds the children by id, stops at the first one absent and otherwise returns
 * a holder with every field set.
 */
package com.caldato.storework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.storework.R;

public final class ItemTask2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountableArea;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView incidentId;

  @NonNull
  public final TextView incidentName;

  @NonNull
  public final TextView incidentState;

  @NonNull
  public final TextView mainTaskText;

  @NonNull
  public final TextView store;

  private ItemTask2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView accountableArea,
      @NonNull ConstraintLayout container, @NonNull TextView createdAt, @NonNull TextView expiration,
      @NonNull TextView incidentId, @NonNull TextView incidentName,
      @NonNull TextView incidentState, @NonNull TextView mainTaskText, @NonNull TextView store) {
    this.rootView = rootView;
    this.accountableArea = accountableArea;
    this.container = container;
    this.createdAt = createdAt;
    this.expiration = expiration;
    this.incidentId = incidentId;
    this.incidentName = incidentName;
    this.incidentState = incidentState;
    this.mainTaskText = mainTaskText;
    this.store = store;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. addView below does the
    // attaching, so bind always receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_task2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null and throws
      // NullPointerException, so callers passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTask2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding that view's id.
    int id;
    // Eight lookups run from accountableArea to store. If only mainTaskText and store are absent,
    // the break comes at mainTaskText and store is never searched.
    missingId: {
      id = R.id.accountableArea;
      TextView accountableArea = ViewBindings.findChildViewById(rootView, id);
      if (accountableArea == null) {
        break missingId;
      }

      // The root doubles as container. Casting it here means a root that is not a ConstraintLayout
      // throws ClassCastException, but only once accountableArea has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.incidentId;
      TextView incidentId = ViewBindings.findChildViewById(rootView, id);
      if (incidentId == null) {
        break missingId;
      }

      id = R.id.incidentName;
      TextView incidentName = ViewBindings.findChildViewById(rootView, id);
      if (incidentName == null) {
        break missingId;
      }

      id = R.id.incidentState;
      TextView incidentState = ViewBindings.findChildViewById(rootView, id);
      if (incidentState == null) {
        break missingId;
      }

      id = R.id.mainTaskText;
      TextView mainTaskText = ViewBindings.findChildViewById(rootView, id);
      if (mainTaskText == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      return new ItemTask2Binding((ConstraintLayout) rootView, accountableArea, container,
          createdAt, expiration, incidentId, incidentName, incidentState, mainTaskText, store);
    }
    // getResourceName gives the full package:id/entry name, so the message reads e.g. "Missing
    // required view with ID: <package>:id/accountableArea" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
