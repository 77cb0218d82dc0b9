package com.caldato.shelf.databinding;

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

import com.caldato.shelf.R;
import com.google.android.material.button.MaterialButton;

/**
 * The type Fragment item list dialog binding.
 */
public final class FragmentItemListDialogBinding implements ViewBinding {
  /**
   * The root is the same ConstraintLayout that is exposed as frameLayout2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final MaterialButton moreDetails;

  @NonNull
  public final View view;

  private FragmentItemListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout2, @NonNull RecyclerView itemList,
      @NonNull TextView itemName, @NonNull MaterialButton moreDetails, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.itemList = itemList;
    this.itemName = itemName;
    this.moreDetails = moreDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment item list dialog binding.
   *
   * @param inflater the inflater
   * @return the fragment item list dialog binding
   */
  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment item list dialog binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment item list dialog binding
   */
  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand. When attachToParent is true, parent must be
    // non-null, or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment item list dialog binding.
   *
   * @param rootView the root view
   * @return the fragment item list dialog binding
   */
  @NonNull
  public static FragmentItemListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id set to the first
    // missing view, and the error message names that view.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.more_details;
      MaterialButton moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four child views were found.
      return new FragmentItemListDialogBinding((ConstraintLayout) rootView, frameLayout2, itemList,
          itemName, moreDetails, view);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
