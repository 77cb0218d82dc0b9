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
 * The type Fragment manual task binding.
 */
public final class FragmentManualTaskBinding implements ViewBinding {
  /**
   * The layout root is a bare FrameLayout, and no child views are kept.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentManualTaskBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment manual task binding.
   *
   * @param inflater the inflater
   * @return the fragment manual task binding
   */
  @NonNull
  public static FragmentManualTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment manual task binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment manual task binding
   */
  @NonNull
  public static FragmentManualTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manual_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment manual task binding.
   *
   * @param rootView the root view
   * @return the fragment manual task binding
   */
  @NonNull
  public static FragmentManualTaskBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new FragmentManualTaskBinding((FrameLayout) rootView);
  }
}
