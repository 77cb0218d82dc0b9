/*
 * Wraps the fragment_new_task layout, whose root is a FrameLayout, in a view binding that holds no
 * other view references.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldato.dynamicshelf.R;

public final class FragmentNewTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewTaskBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, and any
    // attaching is then done by hand. A null parent with attachToParent set to true throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTaskBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw a ClassCastException.
    return new FragmentNewTaskBinding((FrameLayout) rootView);
  }
}
