/*
 * Binds the item_limited_cell_title_text_and_input layout, whose input field is a
 * NeoCaldatoEditText, to typed fields. inflate builds the tree and passes its root to bind. bind
 * requires three children by id and casts the root to RelativeLayout. A missing child ends bind
 * with a NullPointerException naming it.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class ItemLimitedCellTitleTextAndInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeoCaldatoEditText editTitleText;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  private ItemLimitedCellTitleTextAndInputBinding(@NonNull RelativeLayout rootView,
      @NonNull NeoCaldatoEditText editTitleText, @NonNull LinearLayout textContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.editTitleText = editTitleText;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedCellTitleTextAndInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedCellTitleTextAndInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_limited_cell_title_text_and_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedCellTitleTextAndInputBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order editTitleText, textContainer, title. A null at any step leaves id
      // at that step's value, so only the first absent view is reported.
      id = R.id.editTitleText;
      NeoCaldatoEditText editTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editTitleText == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No field here aliases the root. If the root is not a RelativeLayout, this cast throws
      // ClassCastException, but only after all three children have been found.
      return new ItemLimitedCellTitleTextAndInputBinding((RelativeLayout) rootView, editTitleText,
          textContainer, title);
    }
    // getResourceName gives the full package:type/entry name, so the message names for example
    // id/title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
