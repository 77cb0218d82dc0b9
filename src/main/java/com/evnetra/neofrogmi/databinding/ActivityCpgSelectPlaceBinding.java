/*
 * Binds R.layout.activity_cpg_select_place: a FrameLayout root holding one required RecyclerView,
 * cpg_place_list. Both inflate overloads end in bind. bind either wraps the root and the list in a
 * new instance or, if the list id is absent below the root, throws a NullPointerException carrying
 * the id's resource name.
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

public final class ActivityCpgSelectPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cpgPlaceList;

  private ActivityCpgSelectPlaceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cpgPlaceList) {
    this.rootView = rootView;
    this.cpgPlaceList = cpgPlaceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpgSelectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpgSelectPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView attaches the root, and it runs before bind, so a null parent with
    // attachToParent true fails before any lookup.
    View root = inflater.inflate(R.layout.activity_cpg_select_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpgSelectPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.cpg_place_list;
      RecyclerView cpgPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (cpgPlaceList == null) {
        break missingId;
      }

      return new ActivityCpgSelectPlaceBinding((FrameLayout) rootView, cpgPlaceList);
    }
    // Reached only by the break above, so id always holds R.id.cpg_place_list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
