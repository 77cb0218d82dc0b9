/*
 * Binds an editable row whose FrameLayout root holds a main container, an icon, a main text and an
 * input of type NeoCaldatoEditText. Unlike the clickable rows, the main container is a child
 * looked up by id rather than the root itself. Both inflate overloads send the built view to bind,
 * which checks the four children in order and throws naming the first missing one.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class ItemTicketManagerWritableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final NeoCaldatoEditText subEdittext;

  private ItemTicketManagerWritableBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout mainContainer, @NonNull TextView mainText,
      @NonNull NeoCaldatoEditText subEdittext) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.mainText = mainText;
    this.subEdittext = subEdittext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketManagerWritableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketManagerWritableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned. The manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_manager_writable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketManagerWritableBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Here the container is a real child lookup, so a layout lacking main_container fails with
      // the missing-view message rather than a cast error.
      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.sub_edittext;
      // The result is typed as NeoCaldatoEditText. A plain EditText under this id would fail at the
      // assignment.
      NeoCaldatoEditText subEdittext = ViewBindings.findChildViewById(rootView, id);
      if (subEdittext == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout as the outer view. Any other type throws
      // ClassCastException here.
      return new ItemTicketManagerWritableBinding((FrameLayout) rootView, icon, mainContainer,
          mainText, subEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
