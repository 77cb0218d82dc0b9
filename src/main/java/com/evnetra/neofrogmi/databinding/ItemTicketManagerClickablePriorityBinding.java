/*
 * Binds the priority variant of the clickable row. It does the same icon, main text and sub text
 * lookups and reuses the root as the main container, plus it holds a nested binding for the
 * included priority block. bind walks the required ids in order and either builds the instance or
 * throws with the resource name of the first one absent. Both inflate overloads funnel into bind.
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

public final class ItemTicketManagerClickablePriorityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView mainText;

  /**
   * Holds a whole child binding rather than a single view, so the priority block's views are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutTicketManagerPriorityBinding priorityContainer;

  @NonNull
  public final TextView subText;

  private ItemTicketManagerClickablePriorityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout mainContainer,
      @NonNull TextView mainText, @NonNull LayoutTicketManagerPriorityBinding priorityContainer,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.mainText = mainText;
    this.priorityContainer = priorityContainer;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketManagerClickablePriorityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketManagerClickablePriorityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the row itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_ticket_manager_clickable_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketManagerClickablePriorityBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself is cast and stored as mainContainer. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.priority_container;
      View priorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (priorityContainer == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding. This runs before sub_text is looked
      // up, so anything the nested bind throws surfaces ahead of a missing sub_text.
      LayoutTicketManagerPriorityBinding binding_priorityContainer = LayoutTicketManagerPriorityBinding.bind(priorityContainer);

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new ItemTicketManagerClickablePriorityBinding((RelativeLayout) rootView, icon,
          mainContainer, mainText, binding_priorityContainer, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
