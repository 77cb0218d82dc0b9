/*
 * Wraps the item_ticket_details_v2_item_writable layout, exposing its edit text, icon and text
 * views alongside the ConstraintLayout root. Both inflate overloads funnel into bind, which
 * resolves the three views by id in a fixed order and hands them to the private constructor. As a
 * result, every public field is non-null once an instance exists.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

/**
 * Binds item_ticket_details_v2_item_writable. The editText view in the layout must be a
 * NeoCaldatoEditText or a subclass, or the lookup assignment throws ClassCastException.
 */
public final class ItemTicketDetailsV2ItemWritableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeoCaldatoEditText editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ItemTicketDetailsV2ItemWritableBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeoCaldatoEditText editText, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.editText = editText;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2ItemWritableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2ItemWritableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can size the root with the parent's layout
    // parameters without adding it. addView then attaches it only when asked, and that step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_item_writable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2ItemWritableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editText;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. The assignment casts the result to the declared type.
      NeoCaldatoEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTicketDetailsV2ItemWritableBinding((ConstraintLayout) rootView, editText, icon,
          text);
    }
    // id still holds the value set just before the failed lookup. For example, if editText was
    // found but icon was not, id is R.id.icon and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
