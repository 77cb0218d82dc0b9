/*
 * Connects the fragment_executions layout, a FrameLayout root holding one RecyclerView, to typed
 * fields. Both inflate overloads lead to bind. bind finds the list by id and either returns the
 * immutable binding or throws a NullPointerException naming the absent id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentExecutionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeExecutionsRecyclerview;

  private FragmentExecutionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeExecutionsRecyclerview) {
    this.rootView = rootView;
    this.homeExecutionsRecyclerview = homeExecutionsRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only and attaches by hand when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentExecutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_executions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecutionsBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, break out with its id and report it.
    int id;
    missingId: {
      // There is only one required child, so any failure is reported as
      // R.id.home_executions_recyclerview; the search runs below the root rather than on it.
      id = R.id.home_executions_recyclerview;
      RecyclerView homeExecutionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeExecutionsRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentExecutionsBinding((FrameLayout) rootView, homeExecutionsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
