/*
 * Gives typed access to the activity_communication_layout_container layout: a RelativeLayout root,
 * a FragmentContainerView and a Toolbar. Both inflate() variants end in bind(), which looks up
 * each required child by id and throws if one is absent. A binding therefore exists only when
 * every field is non-null. The root view also serves as communicationDrawerLayout, so that field
 * and getRoot() return the same object.
 */
package com.caldato.communications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.communications.R;

public final class ActivityCommunicationLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout communicationDrawerLayout;

  @NonNull
  public final FragmentContainerView communicationNavHostFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommunicationLayoutContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout communicationDrawerLayout,
      @NonNull FragmentContainerView communicationNavHostFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.communicationDrawerLayout = communicationDrawerLayout;
    this.communicationNavHostFragment = communicationNavHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent by hand afterwards, so root is
    // the inflated view itself and not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_communication_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path, with id still
    // holding the resource id that was not found. The toolbar is searched only after the nav host
    // fragment has been found.
    missingId: {
      // This unchecked cast requires the root to be a RelativeLayout; otherwise ClassCastException
      // is thrown before any child lookup.
      RelativeLayout communicationDrawerLayout = (RelativeLayout) rootView;

      id = R.id.communication_nav_host_fragment;
      FragmentContainerView communicationNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (communicationNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCommunicationLayoutContainerBinding((RelativeLayout) rootView,
          communicationDrawerLayout, communicationNavHostFragment, toolbar);
    }
    // The resource name is looked up only on failure, and the error surfaces as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
