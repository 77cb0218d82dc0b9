/*
 * Binds fragment_home_contents, a layout whose root is a RecyclerView, and exposes that same view
 * as homeContentsToViewsList. inflate delegates to bind, which only null-checks and casts the
 * root, so no missing-view error can arise.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnetra.neofrogmi.R;

public final class FragmentHomeContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Alias of rootView; both fields point to one RecyclerView.
   */
  @NonNull
  public final RecyclerView homeContentsToViewsList;

  private FragmentHomeContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeContentsToViewsList) {
    this.rootView = rootView;
    this.homeContentsToViewsList = homeContentsToViewsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContentsBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentHomeContentsBinding((RecyclerView) rootView, recyclerView);
  }
}
