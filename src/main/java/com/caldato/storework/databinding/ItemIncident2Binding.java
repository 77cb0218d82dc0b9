/*
 * Gives typed access to the item_incident2 layout: a ConstraintLayout root, also exposed as
 * container, holding the RecyclerViews breadcrumbs and customLabelsBelow and eight TextViews such
 * as incidentId, incidentName, incidentState, createdAt and store. inflate builds the tree and
 * passes its root to bind. bind resolves the ten children by id one at a time and constructs the
 * holder only after all are found, so each final public field is non-null for the holder's
 * lifetime. The class keeps no other state; the views themselves belong to the inflated hierarchy.
 */
package com.caldato.storework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.storework.R;

public final class ItemIncident2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView breadcrumbs;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final RecyclerView customLabelsBelow;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView incidentId;

  @NonNull
  public final TextView incidentName;

  @NonNull
  public final TextView incidentSelectedAlternative;

  @NonNull
  public final TextView incidentState;

  @NonNull
  public final TextView store;

  private ItemIncident2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView breadcrumbs, @NonNull ConstraintLayout container,
      @NonNull TextView createdAt, @NonNull TextView createdBy,
      @NonNull RecyclerView customLabelsBelow, @NonNull TextView expiration,
      @NonNull TextView incidentId, @NonNull TextView incidentName,
      @NonNull TextView incidentSelectedAlternative, @NonNull TextView incidentState,
      @NonNull TextView store) {
    this.rootView = rootView;
    this.breadcrumbs = breadcrumbs;
    this.container = container;
    this.createdAt = createdAt;
    this.createdBy = createdBy;
    this.customLabelsBelow = customLabelsBelow;
    this.expiration = expiration;
    this.incidentId = incidentId;
    this.incidentName = incidentName;
    this.incidentSelectedAlternative = incidentSelectedAlternative;
    this.incidentState = incidentState;
    this.store = store;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncident2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncident2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the item root that bind needs;
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_incident2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncident2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding that view's id.
    int id;
    // The ids are checked in this order, breadcrumbs first and store last, and id always holds the
    // one being checked. On a break it names the first absent child, e.g. incidentName when
    // breadcrumbs through incidentId were all found.
    missingId: {
      id = R.id.breadcrumbs;
      RecyclerView breadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbs == null) {
        break missingId;
      }

      // container is the root itself, taken only after breadcrumbs is confirmed, so a missing
      // breadcrumbs list is reported before any root type mismatch would be.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.createdBy;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.customLabelsBelow;
      RecyclerView customLabelsBelow = ViewBindings.findChildViewById(rootView, id);
      if (customLabelsBelow == null) {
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

      id = R.id.incidentSelectedAlternative;
      TextView incidentSelectedAlternative = ViewBindings.findChildViewById(rootView, id);
      if (incidentSelectedAlternative == null) {
        break missingId;
      }

      id = R.id.incidentState;
      TextView incidentState = ViewBindings.findChildViewById(rootView, id);
      if (incidentState == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as container.
      return new ItemIncident2Binding((ConstraintLayout) rootView, breadcrumbs, container,
          createdAt, createdBy, customLabelsBelow, expiration, incidentId, incidentName,
          incidentSelectedAlternative, incidentState, store);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
