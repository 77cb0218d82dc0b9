/*
 * Wraps the inflated ticket manager manage layout and holds typed references to its child views,
 * so callers need no id lookups of their own. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an existing root view to bind directly. bind looks
 * up each required child by id and wraps four included sub-layouts in their own binding classes.
 * It builds the object only when every lookup succeeds, and otherwise throws naming the first
 * missing id. All references are final and set once in the private constructor, so an instance
 * describes one view tree for its lifetime.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerManageBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which returns it typed as the concrete
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeGroupedByStoreRecyclerview;

  /**
   * Holds the binding of an included sub-layout rather than a raw view; reach that layout's own
   * children through this object.
   */
  @NonNull
  public final FragmentTicketManagerLayoutActivityInformationBinding ticketDetailsActivity;

  /**
   * Refers to the same object as the root view, because bind assigns the root here instead of
   * looking it up.
   */
  @NonNull
  public final FrameLayout ticketDetailsContainer;

  @NonNull
  public final FragmentTicketManagerLayoutTicketInstanceBinding ticketDetailsDefinitionInfo;

  @NonNull
  public final FragmentTicketManagerLayoutTicketManageBinding ticketDetailsManage;

  @NonNull
  public final FrameLayout ticketDetailsProgressbar;

  @NonNull
  public final FragmentTicketManagerLayoutTicketResultsBinding ticketDetailsResults;

  @NonNull
  public final ImageView ticketManagerFullSizeImage;

  @NonNull
  public final RelativeLayout vAreaDoesNotBelongYou;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentTicketManagerManageBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeGroupedByStoreRecyclerview,
      @NonNull FragmentTicketManagerLayoutActivityInformationBinding ticketDetailsActivity,
      @NonNull FrameLayout ticketDetailsContainer,
      @NonNull FragmentTicketManagerLayoutTicketInstanceBinding ticketDetailsDefinitionInfo,
      @NonNull FragmentTicketManagerLayoutTicketManageBinding ticketDetailsManage,
      @NonNull FrameLayout ticketDetailsProgressbar,
      @NonNull FragmentTicketManagerLayoutTicketResultsBinding ticketDetailsResults,
      @NonNull ImageView ticketManagerFullSizeImage, @NonNull RelativeLayout vAreaDoesNotBelongYou) {
    this.rootView = rootView;
    this.swipeGroupedByStoreRecyclerview = swipeGroupedByStoreRecyclerview;
    this.ticketDetailsActivity = ticketDetailsActivity;
    this.ticketDetailsContainer = ticketDetailsContainer;
    this.ticketDetailsDefinitionInfo = ticketDetailsDefinitionInfo;
    this.ticketDetailsManage = ticketDetailsManage;
    this.ticketDetailsProgressbar = ticketDetailsProgressbar;
    this.ticketDetailsResults = ticketDetailsResults;
    this.ticketManagerFullSizeImage = ticketManagerFullSizeImage;
    this.vAreaDoesNotBelongYou = vAreaDoesNotBelongYou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when asked. The parent is passed only so the root
    // gets matching layout params, and attaching happens below. When attachToParent is true the
    // parent must be non-null, or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerManageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed and the exception below can name it.
      id = R.id.swipe_grouped_by_store_recyclerview;
      SwipeRefreshLayout swipeGroupedByStoreRecyclerview = ViewBindings.findChildViewById(rootView,
          id);
      if (swipeGroupedByStoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.ticket_details_activity;
      View ticketDetailsActivity = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsActivity == null) {
        break missingId;
      }
      // The included layout's own bind may throw for its own missing children before this method
      // reaches the later lookups.
      FragmentTicketManagerLayoutActivityInformationBinding binding_ticketDetailsActivity = FragmentTicketManagerLayoutActivityInformationBinding.bind(ticketDetailsActivity);

      // findChildViewById searches the root's descendants but not the root itself, so the root
      // view, which carries this id, is cast and used directly. A root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout ticketDetailsContainer = (FrameLayout) rootView;

      id = R.id.ticket_details_definition_info;
      View ticketDetailsDefinitionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsDefinitionInfo == null) {
        break missingId;
      }
      FragmentTicketManagerLayoutTicketInstanceBinding binding_ticketDetailsDefinitionInfo = FragmentTicketManagerLayoutTicketInstanceBinding.bind(ticketDetailsDefinitionInfo);

      id = R.id.ticket_details_manage;
      View ticketDetailsManage = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsManage == null) {
        break missingId;
      }
      FragmentTicketManagerLayoutTicketManageBinding binding_ticketDetailsManage = FragmentTicketManagerLayoutTicketManageBinding.bind(ticketDetailsManage);

      id = R.id.ticket_details_progressbar;
      FrameLayout ticketDetailsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsProgressbar == null) {
        break missingId;
      }

      id = R.id.ticket_details_results;
      View ticketDetailsResults = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsResults == null) {
        break missingId;
      }
      FragmentTicketManagerLayoutTicketResultsBinding binding_ticketDetailsResults = FragmentTicketManagerLayoutTicketResultsBinding.bind(ticketDetailsResults);

      id = R.id.ticket_manager_full_size_image;
      ImageView ticketManagerFullSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketManagerFullSizeImage == null) {
        break missingId;
      }

      id = R.id.vAreaDoesNotBelongYou;
      RelativeLayout vAreaDoesNotBelongYou = ViewBindings.findChildViewById(rootView, id);
      if (vAreaDoesNotBelongYou == null) {
        break missingId;
      }

      return new FragmentTicketManagerManageBinding((FrameLayout) rootView,
          swipeGroupedByStoreRecyclerview, binding_ticketDetailsActivity, ticketDetailsContainer,
          binding_ticketDetailsDefinitionInfo, binding_ticketDetailsManage,
          ticketDetailsProgressbar, binding_ticketDetailsResults, ticketManagerFullSizeImage,
          vAreaDoesNotBelongYou);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name; for example, if the progress bar is absent, the message ends with the name of
    // ticket_details_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
