package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldato.shelf.R;

/**
 * The type Fragment new item binding.
 */
public final class FragmentNewItemBinding implements ViewBinding {
  /**
   * Only the FrameLayout root is held, with no references to child views.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment new item binding.
   *
   * @param inflater the inflater
   * @return the fragment new item binding
   */
  @NonNull
  public static FragmentNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment new item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment new item binding
   */
  @NonNull
  public static FragmentNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment new item binding.
   *
   * @param rootView the root view
   * @return the fragment new item binding
   */
  @NonNull
  public static FragmentNewItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails this cast with ClassCastException.
    return new FragmentNewItemBinding((FrameLayout) rootView);
  }
}
