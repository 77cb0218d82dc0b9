/*
 * Binds the communication_list_filter_section layout, whose ConstraintLayout root holds one
 * RecyclerView. inflate() inflates without attaching, adds the view to parent only if asked, then
 * calls bind(). bind() throws a NullPointerException naming the id if the RecyclerView is missing,
 * and casts the root only in the constructor call, after the lookup.
 */
package com.caldato.communications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.communications.R;

public final class CommunicationListFilterSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes; the binding itself sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView communicationFilterRecyclerView;

  private CommunicationListFilterSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView communicationFilterRecyclerView) {
    this.rootView = rootView;
    this.communicationFilterRecyclerView = communicationFilterRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationListFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationListFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.communication_list_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationListFilterSectionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path always names communicationFilterRecyclerView.
    missingId: {
      id = R.id.communicationFilterRecyclerView;
      RecyclerView communicationFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (communicationFilterRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookup and then throws ClassCastException
      // here.
      return new CommunicationListFilterSectionBinding((ConstraintLayout) rootView,
          communicationFilterRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
