/*
 * Wraps the ticket-details layout, whose RelativeLayout root holds an alert card, a title, a list
 * and a full-size image overlay with its back button, background and container. Callers either use
 * inflate, which inflates the layout resource and hands the root to bind, or call bind on a view
 * that is already inflated. bind looks up each required child by id and returns a binding holding
 * all of them, or throws. Every reference is set once in the constructor, so the binding stays
 * tied to the one view tree it was built from.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.presentation.view.ZoomImageView;
import com.evnetra.neofrogmi.R;

public final class FragmentTicketManagerDetailsMainBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; a root of any other type fails in bind
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView alert;

  @NonNull
  public final ZoomImageView fullSizeImage;

  @NonNull
  public final ImageButton fullSizeImageBack;

  @NonNull
  public final FrameLayout fullSizeImageBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout ticketDetailZoomImageContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private FragmentTicketManagerDetailsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView alert, @NonNull ZoomImageView fullSizeImage,
      @NonNull ImageButton fullSizeImageBack, @NonNull FrameLayout fullSizeImageBackground,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout ticketDetailZoomImageContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.fullSizeImage = fullSizeImage;
    this.fullSizeImageBack = fullSizeImageBack;
    this.fullSizeImageBackground = fullSizeImageBackground;
    this.recyclerView = recyclerView;
    this.ticketDetailZoomImageContainer = ticketDetailZoomImageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerDetailsMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerDetailsMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent still supplies layout parameters
    // while attaching is done by addView below; passing true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_details_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerDetailsMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: alert, fullSizeImage, fullSizeImage_back,
    // fullSizeImageBackground, recyclerView, ticket_detail_zoom_image_container, title; if alert
    // and title are both absent, only alert is reported.
    missingId: {
      id = R.id.alert;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view there has the id.
      CardView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.fullSizeImage;
      ZoomImageView fullSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (fullSizeImage == null) {
        break missingId;
      }

      id = R.id.fullSizeImage_back;
      ImageButton fullSizeImageBack = ViewBindings.findChildViewById(rootView, id);
      if (fullSizeImageBack == null) {
        break missingId;
      }

      id = R.id.fullSizeImageBackground;
      FrameLayout fullSizeImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullSizeImageBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ticket_detail_zoom_image_container;
      ConstraintLayout ticketDetailZoomImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailZoomImageContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given view is not a RelativeLayout.
      return new FragmentTicketManagerDetailsMainBinding((RelativeLayout) rootView, alert,
          fullSizeImage, fullSizeImageBack, fullSizeImageBackground, recyclerView,
          ticketDetailZoomImageContainer, title);
    }
    // id still holds the lookup that failed; getResourceName throws Resources.NotFoundException
    // instead if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
