/*
 * Binds the ticket activity-information layout, a RelativeLayout root holding title and label text
 * views, question label, answer, comment and accomplishment text views, two separators, and a
 * linear container with a ViewPager and its own title. inflate inflates the layout resource and
 * passes the root to bind. bind resolves the children by id in a fixed order and throws with the
 * first missing id. It sets ticketActivityInfo to the root itself rather than looking it up. Every
 * reference is set once, so the binding stays tied to the view tree it was built from.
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

public final class FragmentTicketManagerLayoutActivityInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager activityImageViewPager;

  @NonNull
  public final TextView imageViewPagerTitle;

  /**
   * Typed as plain View, as is separator7, so only generic View operations are available on these
   * without a cast.
   */
  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  /**
   * The same object as rootView: bind assigns the root here instead of searching, because
   * findChildViewById only looks below the root.
   */
  @NonNull
  public final RelativeLayout ticketActivityInfo;

  @NonNull
  public final TextView ticketActivityQuestionAccomplishment;

  @NonNull
  public final TextView ticketActivityQuestionAnswer;

  @NonNull
  public final TextView ticketActivityQuestionComment;

  @NonNull
  public final TextView ticketActivityQuestionLabel;

  @NonNull
  public final TextView ticketActivityTitle;

  @NonNull
  public final TextView ticketActivityTitleLabel;

  @NonNull
  public final LinearLayout ticketActivityViewpagerContainer;

  /**
   * Private; bind calls it only after all eleven child lookups succeed.
   */
  private FragmentTicketManagerLayoutActivityInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager activityImageViewPager, @NonNull TextView imageViewPagerTitle,
      @NonNull View separator6, @NonNull View separator7, @NonNull RelativeLayout ticketActivityInfo,
      @NonNull TextView ticketActivityQuestionAccomplishment,
      @NonNull TextView ticketActivityQuestionAnswer,
      @NonNull TextView ticketActivityQuestionComment,
      @NonNull TextView ticketActivityQuestionLabel, @NonNull TextView ticketActivityTitle,
      @NonNull TextView ticketActivityTitleLabel,
      @NonNull LinearLayout ticketActivityViewpagerContainer) {
    this.rootView = rootView;
    this.activityImageViewPager = activityImageViewPager;
    this.imageViewPagerTitle = imageViewPagerTitle;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.ticketActivityInfo = ticketActivityInfo;
    this.ticketActivityQuestionAccomplishment = ticketActivityQuestionAccomplishment;
    this.ticketActivityQuestionAnswer = ticketActivityQuestionAnswer;
    this.ticketActivityQuestionComment = ticketActivityQuestionComment;
    this.ticketActivityQuestionLabel = ticketActivityQuestionLabel;
    this.ticketActivityTitle = ticketActivityTitle;
    this.ticketActivityTitleLabel = ticketActivityTitleLabel;
    this.ticketActivityViewpagerContainer = ticketActivityViewpagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerLayoutActivityInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerLayoutActivityInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView does that below and throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_layout_activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerLayoutActivityInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from activity_image_view_pager through ticket_activity_viewpager_container. If
    // separator_7 and ticket_activity_title are both missing, for example, only separator_7 is
    // named.
    missingId: {
      id = R.id.activity_image_view_pager;
      ViewPager activityImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityImageViewPager == null) {
        break missingId;
      }

      id = R.id.image_view_pager_title;
      TextView imageViewPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPagerTitle == null) {
        break missingId;
      }

      id = R.id.separator_6;
      // The separators are required too: removing either from the layout makes bind throw, even
      // though they hold no content.
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.separator_7;
      View separator7 = ViewBindings.findChildViewById(rootView, id);
      if (separator7 == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. The cast runs before the later
      // lookups, so a root of the wrong type throws ClassCastException even if a later child is
      // also missing.
      RelativeLayout ticketActivityInfo = (RelativeLayout) rootView;

      id = R.id.ticket_activity_question_accomplishment;
      TextView ticketActivityQuestionAccomplishment = ViewBindings.findChildViewById(rootView, id);
      if (ticketActivityQuestionAccomplishment == null) {
        break missingId;
      }

      id = R.id.ticket_activity_question_answer;
      TextView ticketActivityQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ticketActivityQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.ticket_activity_question_comment;
      TextView ticketActivityQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (ticketActivityQuestionComment == null) {
        break missingId;
      }

      id = R.id.ticket_activity_question_label;
      TextView ticketActivityQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketActivityQuestionLabel == null) {
        break missingId;
      }

      id = R.id.ticket_activity_title;
      TextView ticketActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketActivityTitle == null) {
        break missingId;
      }

      id = R.id.ticket_activity_title_label;
      TextView ticketActivityTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketActivityTitleLabel == null) {
        break missingId;
      }

      // This is the last lookup; the binding is built only once it succeeds.
      id = R.id.ticket_activity_viewpager_container;
      LinearLayout ticketActivityViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketActivityViewpagerContainer == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it and ticketActivityInfo are the same
      // object, so getRoot and ticketActivityInfo return the same view.
      return new FragmentTicketManagerLayoutActivityInformationBinding((RelativeLayout) rootView,
          activityImageViewPager, imageViewPagerTitle, separator6, separator7, ticketActivityInfo,
          ticketActivityQuestionAccomplishment, ticketActivityQuestionAnswer,
          ticketActivityQuestionComment, ticketActivityQuestionLabel, ticketActivityTitle,
          ticketActivityTitleLabel, ticketActivityViewpagerContainer);
    }
    // id holds the failed lookup, named through the view's resources; an id those resources don't
    // know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
