/*
 * View binding for the dynamic_data_fragment layout: the inflate overloads build the view tree and
 * hand its root to bind, which looks up each required child by id and wraps them in one immutable
 * holder. The lookups run in a fixed order, and the first absent view ends binding with a
 * NullPointerException naming that id. The nested no_results view is bound through its own
 * NoResultsV3Binding, and the root ConstraintLayout serves as both the root and frameLayout3.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.shelf.R;

public final class DynamicDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final RecyclerView dataContainer;

  @NonNull
  public final SwipeRefreshLayout dataContainerRefresher;

  @NonNull
  public final NoResultsV3Binding noResults;

  private DynamicDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout3, @NonNull RecyclerView dataContainer,
      @NonNull SwipeRefreshLayout dataContainerRefresher, @NonNull NoResultsV3Binding noResults) {
    this.rootView = rootView;
    this.frameLayout3 = frameLayout3;
    this.dataContainer = dataContainer;
    this.dataContainerRefresher = dataContainerRefresher;
    this.noResults = noResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is what bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dynamic_data_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand afterwards; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDataFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after the block can report it.
    missingId: {
      id = R.id.data_container;
      RecyclerView dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.data_container_refresher;
      SwipeRefreshLayout dataContainerRefresher = ViewBindings.findChildViewById(rootView, id);
      if (dataContainerRefresher == null) {
        break missingId;
      }

      // The root layout itself is the frameLayout3 view.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.no_results;
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      NoResultsV3Binding binding_noResults = NoResultsV3Binding.bind(noResults);

      // The root is passed twice because it is also the frameLayout3 field.
      return new DynamicDataFragmentBinding(frameLayout3, frameLayout3, dataContainer,
          dataContainerRefresher, binding_noResults);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
