/*
 * Gives typed access to the ticket-manage layout: a RecyclerView and a title TextView under a
 * RelativeLayout root. Each inflate overload inflates the layout and optionally attaches it, then
 * hands the root to bind. bind looks up both children by id and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerLayoutTicketManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imagesCommentOptionsRecyclerview;

  @NonNull
  public final TextView manageTitleTitle;

  private FragmentTicketManagerLayoutTicketManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imagesCommentOptionsRecyclerview, @NonNull TextView manageTitleTitle) {
    this.rootView = rootView;
    this.imagesCommentOptionsRecyclerview = imagesCommentOptionsRecyclerview;
    this.manageTitleTitle = manageTitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerLayoutTicketManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerLayoutTicketManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind receives the inflated root rather than the
    // parent that inflate returns when attaching; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_layout_ticket_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerLayoutTicketManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If the RecyclerView is missing, the block exits before manage_title_title is tried, so the
    // message names images_comment_options_recyclerview.
    missingId: {
      id = R.id.images_comment_options_recyclerview;
      RecyclerView imagesCommentOptionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imagesCommentOptionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.manage_title_title;
      TextView manageTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageTitleTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new FragmentTicketManagerLayoutTicketManageBinding((RelativeLayout) rootView,
          imagesCommentOptionsRecyclerview, manageTitleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
