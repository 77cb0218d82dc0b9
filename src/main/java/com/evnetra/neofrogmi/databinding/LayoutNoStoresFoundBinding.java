/*
 * Holds typed references to the three required children of the layout_no_stores_found layout and
 * to its LinearLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up each child by id in turn and either builds a binding from all of them or throws
 * for the first id it cannot find. Nothing here changes after construction.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class LayoutNoStoresFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyStoresListSubtext;

  @NonNull
  public final TextView emptyStoresListText;

  @NonNull
  public final ImageView icon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutNoStoresFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStoresListSubtext, @NonNull TextView emptyStoresListText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.emptyStoresListSubtext = emptyStoresListSubtext;
    this.emptyStoresListText = emptyStoresListText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoStoresFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; with attachToParent true the root is added through
   * addView afterwards, so parent must then be non-null, while a null parent with false is
   * allowed.
   */
  @NonNull
  public static LayoutNoStoresFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_stores_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoStoresFoundBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id in "id".
    int id;
    missingId: {
      // Lookup order decides the reported id: with both text views missing, the message names
      // empty_stores_list_subtext, since it is checked first.
      id = R.id.empty_stores_list_subtext;
      TextView emptyStoresListSubtext = ViewBindings.findChildViewById(rootView, id);
      if (emptyStoresListSubtext == null) {
        break missingId;
      }

      id = R.id.empty_stores_list_text;
      TextView emptyStoresListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStoresListText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new LayoutNoStoresFoundBinding((LinearLayout) rootView, emptyStoresListSubtext,
          emptyStoresListText, icon);
    }
    // Converts the id of the first missing child into its full resource name, for example
    // "com.evnetra.neofrogmi:id/icon", so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
