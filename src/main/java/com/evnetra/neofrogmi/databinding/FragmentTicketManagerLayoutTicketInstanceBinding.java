/*
 * Connects the ticket-instance layout to typed references for its nineteen child views and its
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view to bind directly. bind looks each
 * view up by id in a fixed order. When all of them are found it builds the object through the
 * private constructor, and at the first id that is missing it throws a NullPointerException naming
 * that id. The fields are final, so an instance keeps pointing at the same views for its lifetime.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerLayoutTicketInstanceBinding implements ViewBinding {
  /**
   * rootView is private and is reached only through getRoot(), which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final TextView dateCreatedAt;

  @NonNull
  public final TextView dateExpiresAt;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView imageViewPagerTitle;

  /**
   * The pager and its LinearLayout container are exposed as their concrete types, so adapters and
   * child views can be set on them without casting.
   */
  @NonNull
  public final ViewPager infoImageViewPager;

  @NonNull
  public final FrameLayout itemTicketPriority;

  @NonNull
  public final TextView placeName;

  /**
   * The four separators are bound as plain View, so the layout may use any view class for these
   * ids.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView stateLabelValue;

  @NonNull
  public final TextView ticketAccountableAreaName;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final LinearLayout ticketInfoViewpagerContainer;

  @NonNull
  public final TextView ticketPriority;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentTicketManagerLayoutTicketInstanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createdBy, @NonNull TextView dateCreatedAt, @NonNull TextView dateExpiresAt,
      @NonNull TextView description, @NonNull TextView imageViewPagerTitle,
      @NonNull ViewPager infoImageViewPager, @NonNull FrameLayout itemTicketPriority,
      @NonNull TextView placeName, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull ImageView stateIcon,
      @NonNull TextView stateLabel, @NonNull TextView stateLabelValue,
      @NonNull TextView ticketAccountableAreaName, @NonNull TextView ticketId,
      @NonNull LinearLayout ticketInfoViewpagerContainer, @NonNull TextView ticketPriority) {
    this.rootView = rootView;
    this.createdBy = createdBy;
    this.dateCreatedAt = dateCreatedAt;
    this.dateExpiresAt = dateExpiresAt;
    this.description = description;
    this.imageViewPagerTitle = imageViewPagerTitle;
    this.infoImageViewPager = infoImageViewPager;
    this.itemTicketPriority = itemTicketPriority;
    this.placeName = placeName;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.stateIcon = stateIcon;
    this.stateLabel = stateLabel;
    this.stateLabelValue = stateLabelValue;
    this.ticketAccountableAreaName = ticketAccountableAreaName;
    this.ticketId = ticketId;
    this.ticketInfoViewpagerContainer = ticketInfoViewpagerContainer;
    this.ticketPriority = ticketPriority;
  }

  /**
   * Returns the same object that was passed to bind; for inflated instances this is the top view
   * of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent and is not added anywhere.
   */
  @NonNull
  public static FragmentTicketManagerLayoutTicketInstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerLayoutTicketInstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attachment
    // is false here and is done by addView below, because inflating with attachment on would
    // return the parent instead of the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_layout_ticket_instance, parent, false);
    // When attachToParent is true, parent must be non-null; with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerLayoutTicketInstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, where id still
    // holds the id that was just tried; a full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.date_created_at;
      TextView dateCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (dateCreatedAt == null) {
        break missingId;
      }

      id = R.id.date_expires_at;
      TextView dateExpiresAt = ViewBindings.findChildViewById(rootView, id);
      if (dateExpiresAt == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_view_pager_title;
      TextView imageViewPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPagerTitle == null) {
        break missingId;
      }

      id = R.id.info_image_view_pager;
      ViewPager infoImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (infoImageViewPager == null) {
        break missingId;
      }

      id = R.id.item_ticket_priority;
      FrameLayout itemTicketPriority = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPriority == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_label_value;
      TextView stateLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (stateLabelValue == null) {
        break missingId;
      }

      id = R.id.ticket_accountable_area_name;
      TextView ticketAccountableAreaName = ViewBindings.findChildViewById(rootView, id);
      if (ticketAccountableAreaName == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      TextView ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.ticket_info_viewpager_container;
      LinearLayout ticketInfoViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoViewpagerContainer == null) {
        break missingId;
      }

      id = R.id.ticket_priority;
      TextView ticketPriority = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriority == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other class throws
      // ClassCastException even when every child was found.
      return new FragmentTicketManagerLayoutTicketInstanceBinding((RelativeLayout) rootView,
          createdBy, dateCreatedAt, dateExpiresAt, description, imageViewPagerTitle,
          infoImageViewPager, itemTicketPriority, placeName, separator1, separator2, separator3,
          separator4, stateIcon, stateLabel, stateLabelValue, ticketAccountableAreaName, ticketId,
          ticketInfoViewpagerContainer, ticketPriority);
    }
    // getResourceName gives the "package:type/entry" form. For example, if created_by and
    // date_created_at are found but date_expires_at is absent, id holds R.id.date_expires_at and
    // the message ends with ":id/date_expires_at".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
