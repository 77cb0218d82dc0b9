/*
 * Binds the task-management external-data layout to typed view references: inflate loads the
 * layout and passes its root to bind. bind looks up the continue button, the no-results
 * placeholder and the recycler view by id, then stores them in final fields. The placeholder view
 * is wrapped in its own NoResultsPlaceHolderBinding, so callers reach its children through that
 * nested object. All lookups happen once, in bind; after that the object only hands back the
 * stored views.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityTaskManagementExternalDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final NoResultsPlaceHolderBinding noResultPlaceHolder;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTaskManagementExternalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull NoResultsPlaceHolderBinding noResultPlaceHolder,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.noResultPlaceHolder = noResultPlaceHolder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskManagementExternalDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskManagementExternalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here and attaching is done by addView, so a non-null parent
    // only supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task_management_external_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskManagementExternalDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and each failure breaks out with id still set. If several views
    // are absent, the error names the first one checked.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.no_result_place_holder;
      View noResultPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (noResultPlaceHolder == null) {
        break missingId;
      }
      NoResultsPlaceHolderBinding binding_noResultPlaceHolder = NoResultsPlaceHolderBinding.bind(noResultPlaceHolder);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityTaskManagementExternalDataBinding((RelativeLayout) rootView, continueButton,
          binding_noResultPlaceHolder, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
