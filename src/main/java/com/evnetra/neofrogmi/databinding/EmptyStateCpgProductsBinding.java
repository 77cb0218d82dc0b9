/*
 * Binds the empty_state_cpg_products layout, whose LinearLayout root is the only view kept,
 * exposed both as getRoot and as emptyState. No child lookups take place, so bind fails only on a
 * null root or a root of another type.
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

public final class EmptyStateCpgProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  private EmptyStateCpgProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateCpgProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateCpgProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_cpg_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateCpgProductsBinding bind(@NonNull View rootView) {
    // An explicit check throws NullPointerException with the message rootView, since no child
    // lookup runs here that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout. On success, both fields refer
    // to this same view.
    LinearLayout emptyState = (LinearLayout) rootView;

    return new EmptyStateCpgProductsBinding((LinearLayout) rootView, emptyState);
  }
}
