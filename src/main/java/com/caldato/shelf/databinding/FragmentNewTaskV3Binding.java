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
 * The type Fragment new task v 3 binding.
 */
public final class FragmentNewTaskV3Binding implements ViewBinding {
  /**
   * Holds just the FrameLayout root. The layout exposes no child references.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewTaskV3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment new task v 3 binding.
   *
   * @param inflater the inflater
   * @return the fragment new task v 3 binding
   */
  @NonNull
  public static FragmentNewTaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment new task v 3 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment new task v 3 binding
   */
  @NonNull
  public static FragmentNewTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_task_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment new task v 3 binding.
   *
   * @param rootView the root view
   * @return the fragment new task v 3 binding
   */
  @NonNull
  public static FragmentNewTaskV3Binding bind(@NonNull View rootView) {
    // @NonNull is only a hint, so a null root is rejected here with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    return new FragmentNewTaskV3Binding((FrameLayout) rootView);
  }
}
