/*
 * Binds fragment_fragment_activity_today, whose root view is itself the RecyclerView, so no child
 * lookup is made. bind checks for null, casts the root, and stores the same object both as the
 * root and as activitiesRecyclerview.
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

public final class FragmentFragmentActivityTodayBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as getRoot(), so activitiesRecyclerview == getRoot() always holds.
   */
  @NonNull
  public final RecyclerView activitiesRecyclerview;

  private FragmentFragmentActivityTodayBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView activitiesRecyclerview) {
    this.rootView = rootView;
    this.activitiesRecyclerview = activitiesRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentActivityTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentActivityTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fragment_activity_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentActivityTodayBinding bind(@NonNull View rootView) {
    // There is no id lookup here that could fail on a null root, so null is rejected explicitly,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; this layout has no missing-view
    // case.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentFragmentActivityTodayBinding((RecyclerView) rootView, recyclerView);
  }
}
