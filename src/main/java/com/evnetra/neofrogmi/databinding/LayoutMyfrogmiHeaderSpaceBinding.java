/*
 * Wraps a layout that exposes only its root view, built from
 * R.layout.layout_myfrogmi_header_space. inflate builds it detached, attaches it when asked, and
 * bind just stores the root, so any view type is accepted and no id lookups can fail.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class LayoutMyfrogmiHeaderSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutMyfrogmiHeaderSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyfrogmiHeaderSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyfrogmiHeaderSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_myfrogmi_header_space, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyfrogmiHeaderSpaceBinding bind(@NonNull View rootView) {
    // The only failure bind can raise, because nothing else dereferences rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored as a plain View with no cast, so any view type is accepted.
    return new LayoutMyfrogmiHeaderSpaceBinding(rootView);
  }
}
