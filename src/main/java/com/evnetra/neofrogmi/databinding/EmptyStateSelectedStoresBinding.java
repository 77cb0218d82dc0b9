/*
 * Wraps the empty_state_selected_stores layout, a LinearLayout root with no bound children, as a
 * ViewBinding. Inflation goes through bind, so every instance is built the same way.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class EmptyStateSelectedStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyStateSelectedStoresBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateSelectedStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateSelectedStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_state_selected_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateSelectedStoresBinding bind(@NonNull View rootView) {
    // The run-time check throws a NullPointerException naming rootView, because the @NonNull
    // annotation itself is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyStateSelectedStoresBinding((LinearLayout) rootView);
  }
}
