/*
 * Binds the no_internet_connection layout, whose only bound view is its LinearLayout root. bind
 * does no ID lookups, so it fails only on a null or non-LinearLayout root.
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

public final class NoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyNoInternetContainer;

  private NoInternetConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyNoInternetContainer) {
    this.rootView = rootView;
    this.emptyNoInternetContainer = emptyNoInternetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // "rootView", despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so emptyNoInternetContainer and getRoot() return the same
    // object.
    LinearLayout emptyNoInternetContainer = (LinearLayout) rootView;

    return new NoInternetConnectionBinding((LinearLayout) rootView, emptyNoInternetContainer);
  }
}
