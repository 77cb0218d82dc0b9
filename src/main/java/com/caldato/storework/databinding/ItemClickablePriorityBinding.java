/*
 * Binds the item_clickable_priority layout: a RelativeLayout root, also exposed as mainContainer,
 * with icon, mainText, subText and an included priority block. bind resolves the plain children by
 * id and wraps the priority block's view in its own TicketPriorityBinding. Callers therefore reach
 * that block's views through priorityContainer rather than through this class.
 */
package com.caldato.storework.databinding;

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

import com.caldato.storework.R;

public final class ItemClickablePriorityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TicketPriorityBinding priorityContainer;

  @NonNull
  public final TextView subText;

  private ItemClickablePriorityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout mainContainer, @NonNull TextView mainText,
      @NonNull TicketPriorityBinding priorityContainer, @NonNull TextView subText) {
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
  public static ItemClickablePriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickablePriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The addView call is what actually attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clickable_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickablePriorityBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.priority_container;
      // The priority block is first found as a plain View, so the missing-view check here reports
      // priority_container itself; only then is it handed to TicketPriorityBinding.bind.
      View priorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (priorityContainer == null) {
        break missingId;
      }
      // Anything TicketPriorityBinding.bind throws propagates out of this method unchanged.
      // Because it runs before sub_text is checked, an exception from the priority block hides a
      // missing sub_text.
      TicketPriorityBinding binding_priorityContainer = TicketPriorityBinding.bind(priorityContainer);

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new ItemClickablePriorityBinding((RelativeLayout) rootView, icon, mainContainer,
          mainText, binding_priorityContainer, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
