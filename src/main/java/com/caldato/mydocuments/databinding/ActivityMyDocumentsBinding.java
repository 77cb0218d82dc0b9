/*
 * Holds the activity layout's root LinearLayout, its navigation host and its toolbar. inflate
 * builds the view tree and hands it to bind, which finds both children by id and fails at once
 * when one is missing.
 */
package com.caldato.mydocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.mydocuments.R;

/**
 * Typed references to the views in activity_my_documents: the toolbar and the navigation host.
 */
public final class ActivityMyDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyDocumentsBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fcvContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it, and attaching is left
    // to the next step. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so when both children are missing the error names fcvContainer,
    // never toolbar.
    missingId: {
      id = R.id.fcvContainer;
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound view is not a LinearLayout.
      return new ActivityMyDocumentsBinding((LinearLayout) rootView, fcvContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the full resource name of the missing id, of the form
    // package:id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
