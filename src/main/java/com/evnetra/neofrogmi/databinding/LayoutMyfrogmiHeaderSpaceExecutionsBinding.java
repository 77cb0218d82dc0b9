/*
 * Wraps a layout that exposes only its root view, built from
 * R.layout.layout_myfrogmi_header_space_executions. inflate creates it without attaching, adds it
 * to the parent if requested, and calls bind, which stores the root untyped with no child lookups.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class LayoutMyfrogmiHeaderSpaceExecutionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutMyfrogmiHeaderSpaceExecutionsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyfrogmiHeaderSpaceExecutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyfrogmiHeaderSpaceExecutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_myfrogmi_header_space_executions, parent, false);
    if (attachToParent) {
      // Manual add after inflation; a null parent combined with true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyfrogmiHeaderSpaceExecutionsBinding bind(@NonNull View rootView) {
    // Gives a clear NullPointerException, as no later step would touch rootView before storing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so the root's view type is never checked.
    return new LayoutMyfrogmiHeaderSpaceExecutionsBinding(rootView);
  }
}
