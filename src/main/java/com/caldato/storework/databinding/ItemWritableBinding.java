/*
 * Binds the item_writable layout, whose FrameLayout root holds a RelativeLayout mainContainer
 * along with icon, mainText and subEdittext. Inflation always ends in bind, which looks the four
 * children up by id. It throws naming the first one that is absent, so the returned holder has no
 * null fields.
 */
package com.caldato.storework.databinding;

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

import com.caldato.storework.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class ItemWritableBinding implements ViewBinding {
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

  private ItemWritableBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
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
  public static ItemWritableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added with addView only when attachToParent is true; that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_writable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritableBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // mainContainer is a real child here, because the root is a FrameLayout, so unlike in the
      // clickable item layouts it gets its own lookup and can be reported missing.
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
      // The assignment casts to NeoCaldatoEditText, so a view of another class with id sub_edittext
      // throws ClassCastException instead.
      NeoCaldatoEditText subEdittext = ViewBindings.findChildViewById(rootView, id);
      if (subEdittext == null) {
        break missingId;
      }

      // Casting the root to FrameLayout is the last step, so a wrong root type only surfaces as
      // ClassCastException after all four children were found.
      return new ItemWritableBinding((FrameLayout) rootView, icon, mainContainer, mainText,
          subEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
