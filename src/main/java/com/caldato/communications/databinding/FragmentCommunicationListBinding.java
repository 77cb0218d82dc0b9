/*
 * Finds the views of the fragment_communication_list layout, whose root is a DrawerLayout, and
 * keeps them in final fields. inflate never lets the inflater attach the root; it adds the root to
 * the parent itself when asked and then hands it to bind. bind looks up each required child by id,
 * wrapping the two included layouts in their own binding classes. It stops at the first id it
 * cannot find, with a NullPointerException that names that id's resource. rootView and
 * listDrawerLayout refer to the same view.
 */
package com.caldato.communications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.databinding.ServerErrorConnectionBinding;
import com.caldato.common.presentation.SearchInput;
import com.caldato.communications.R;
import com.google.android.material.navigation.NavigationView;

public final class FragmentCommunicationListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ServerErrorConnectionBinding commServerErrorImage;

  @NonNull
  public final SearchInput communicationListSearchContainer;

  @NonNull
  public final SwipeRefreshLayout communicationListSwiper;

  @NonNull
  public final RecyclerView communicationRecyclerView;

  @NonNull
  public final ProgressBar communicationScrollLoader;

  @NonNull
  public final DrawerLayout listDrawerLayout;

  @NonNull
  public final NavigationView listNavView;

  @NonNull
  public final CommunicationListEmptyMessageBinding noCommunicationList;

  private FragmentCommunicationListBinding(@NonNull DrawerLayout rootView,
      @NonNull ServerErrorConnectionBinding commServerErrorImage,
      @NonNull SearchInput communicationListSearchContainer,
      @NonNull SwipeRefreshLayout communicationListSwiper,
      @NonNull RecyclerView communicationRecyclerView,
      @NonNull ProgressBar communicationScrollLoader, @NonNull DrawerLayout listDrawerLayout,
      @NonNull NavigationView listNavView,
      @NonNull CommunicationListEmptyMessageBinding noCommunicationList) {
    this.rootView = rootView;
    this.commServerErrorImage = commServerErrorImage;
    this.communicationListSearchContainer = communicationListSearchContainer;
    this.communicationListSwiper = communicationListSwiper;
    this.communicationRecyclerView = communicationRecyclerView;
    this.communicationScrollLoader = communicationScrollLoader;
    this.listDrawerLayout = listDrawerLayout;
    this.listNavView = listNavView;
    this.noCommunicationList = noCommunicationList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply to the
    // root while leaving the add step to the next lines.
    View root = inflater.inflate(R.layout.fragment_communication_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationListBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break the error message names
    // the view that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.comm_server_error_image;
      View commServerErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (commServerErrorImage == null) {
        break missingId;
      }
      // The included layout's root is wrapped by ServerErrorConnectionBinding.bind, which looks up
      // that layout's own children.
      ServerErrorConnectionBinding binding_commServerErrorImage = ServerErrorConnectionBinding.bind(commServerErrorImage);

      id = R.id.communication_list_search_container;
      SearchInput communicationListSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (communicationListSearchContainer == null) {
        break missingId;
      }

      id = R.id.communication_list_swiper;
      SwipeRefreshLayout communicationListSwiper = ViewBindings.findChildViewById(rootView, id);
      if (communicationListSwiper == null) {
        break missingId;
      }

      id = R.id.communication_recyclerView;
      RecyclerView communicationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (communicationRecyclerView == null) {
        break missingId;
      }

      id = R.id.communication_scroll_loader;
      ProgressBar communicationScrollLoader = ViewBindings.findChildViewById(rootView, id);
      if (communicationScrollLoader == null) {
        break missingId;
      }

      // The root itself is used rather than looked up. A root that is not a DrawerLayout fails
      // here with a ClassCastException.
      DrawerLayout listDrawerLayout = (DrawerLayout) rootView;

      id = R.id.list_nav_view;
      NavigationView listNavView = ViewBindings.findChildViewById(rootView, id);
      if (listNavView == null) {
        break missingId;
      }

      id = R.id.no_communication_list;
      View noCommunicationList = ViewBindings.findChildViewById(rootView, id);
      if (noCommunicationList == null) {
        break missingId;
      }
      // Same handling as the server error include: the found view is handed to
      // CommunicationListEmptyMessageBinding.bind.
      CommunicationListEmptyMessageBinding binding_noCommunicationList = CommunicationListEmptyMessageBinding.bind(noCommunicationList);

      return new FragmentCommunicationListBinding((DrawerLayout) rootView, binding_commServerErrorImage, communicationListSearchContainer, communicationListSwiper, communicationRecyclerView, communicationScrollLoader, listDrawerLayout, listNavView, binding_noCommunicationList);
    }
    // For example, if list_nav_view is absent, id still holds R.id.list_nav_view and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
