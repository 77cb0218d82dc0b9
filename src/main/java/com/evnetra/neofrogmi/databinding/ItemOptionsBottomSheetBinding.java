/*
 * Binds the item_options_bottom_sheet layout to typed fields. inflate builds the tree and passes
 * its root to bind, which uses the root as containerBottomSheetOption and requires two children by
 * id. If a child is missing, bind throws a NullPointerException naming it instead of returning a
 * binding.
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

public final class ItemOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerBottomSheetOption;

  @NonNull
  public final ImageView iconBottomSheetOption;

  @NonNull
  public final TextView textBottomSheetOption;

  private ItemOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBottomSheetOption, @NonNull ImageView iconBottomSheetOption,
      @NonNull TextView textBottomSheetOption) {
    this.rootView = rootView;
    this.containerBottomSheetOption = containerBottomSheetOption;
    this.iconBottomSheetOption = iconBottomSheetOption;
    this.textBottomSheetOption = textBottomSheetOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. addView below attaches the root when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child is detected.
      LinearLayout containerBottomSheetOption = (LinearLayout) rootView;

      // If both children are absent, id still holds the icon's id when the block is left, so the
      // message names icon_bottom_sheet_option.
      id = R.id.icon_bottom_sheet_option;
      ImageView iconBottomSheetOption = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomSheetOption == null) {
        break missingId;
      }

      id = R.id.text_bottom_sheet_option;
      TextView textBottomSheetOption = ViewBindings.findChildViewById(rootView, id);
      if (textBottomSheetOption == null) {
        break missingId;
      }

      // containerBottomSheetOption and the root field refer to the same view, so getRoot returns
      // the container.
      return new ItemOptionsBottomSheetBinding((LinearLayout) rootView, containerBottomSheetOption,
          iconBottomSheetOption, textBottomSheetOption);
    }
    // Turns the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
