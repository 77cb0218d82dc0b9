/*
 * Binds the ticket-results layout to nine child views, each looked up by id, and to
 * ticketDetailsResults, which is the RelativeLayout root itself. Both inflate overloads lead into
 * bind. bind checks each id in order and returns a fully populated instance when all of them are
 * present; otherwise it throws a NullPointerException naming the missing id. Because
 * ticketDetailsResults and rootView are the same object, getRoot() and that field refer to the
 * same view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerLayoutTicketResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeDate;

  @NonNull
  public final TextView closedBy;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView imageViewPagerTitle;

  @NonNull
  public final ViewPager resultsImageViewPager;

  /**
   * The separators are bound as plain View, so the layout does not constrain their class.
   */
  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  /**
   * Holds the same object as rootView and has no lookup of its own.
   */
  @NonNull
  public final RelativeLayout ticketDetailsResults;

  @NonNull
  public final TextView ticketInfoTitle;

  @NonNull
  public final LinearLayout ticketResultsViewpagerContainer;

  private FragmentTicketManagerLayoutTicketResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeDate, @NonNull TextView closedBy, @NonNull TextView comment,
      @NonNull TextView imageViewPagerTitle, @NonNull ViewPager resultsImageViewPager,
      @NonNull View separator6, @NonNull View separator7,
      @NonNull RelativeLayout ticketDetailsResults, @NonNull TextView ticketInfoTitle,
      @NonNull LinearLayout ticketResultsViewpagerContainer) {
    this.rootView = rootView;
    this.closeDate = closeDate;
    this.closedBy = closedBy;
    this.comment = comment;
    this.imageViewPagerTitle = imageViewPagerTitle;
    this.resultsImageViewPager = resultsImageViewPager;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.ticketDetailsResults = ticketDetailsResults;
    this.ticketInfoTitle = ticketInfoTitle;
    this.ticketResultsViewpagerContainer = ticketResultsViewpagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerLayoutTicketResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerLayoutTicketResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view equal to the layout's root, which bind
    // casts to RelativeLayout. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_layout_ticket_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerLayoutTicketResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_date;
      TextView closeDate = ViewBindings.findChildViewById(rootView, id);
      if (closeDate == null) {
        break missingId;
      }

      id = R.id.closed_by;
      TextView closedBy = ViewBindings.findChildViewById(rootView, id);
      if (closedBy == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // The ticket-instance binding looks up the same id name, but each search here covers only
      // views under the rootView given to this method.
      id = R.id.image_view_pager_title;
      TextView imageViewPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPagerTitle == null) {
        break missingId;
      }

      id = R.id.results_image_view_pager;
      ViewPager resultsImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (resultsImageViewPager == null) {
        break missingId;
      }

      id = R.id.separator_6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.separator_7;
      View separator7 = ViewBindings.findChildViewById(rootView, id);
      if (separator7 == null) {
        break missingId;
      }

      // No id is assigned at this step, so it can never lead to the missing-id exception. The cast
      // throws ClassCastException before ticket_info_title is tried if the root is not a
      // RelativeLayout.
      RelativeLayout ticketDetailsResults = (RelativeLayout) rootView;

      id = R.id.ticket_info_title;
      TextView ticketInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoTitle == null) {
        break missingId;
      }

      id = R.id.ticket_results_viewpager_container;
      LinearLayout ticketResultsViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketResultsViewpagerContainer == null) {
        break missingId;
      }

      return new FragmentTicketManagerLayoutTicketResultsBinding((RelativeLayout) rootView,
          closeDate, closedBy, comment, imageViewPagerTitle, resultsImageViewPager, separator6,
          separator7, ticketDetailsResults, ticketInfoTitle, ticketResultsViewpagerContainer);
    }
    // id holds the last lookup attempted. For example, if only the results pager is absent, id is
    // R.id.results_image_view_pager and the message ends with ":id/results_image_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
