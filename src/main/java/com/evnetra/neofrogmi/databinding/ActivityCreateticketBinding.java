/*
 * Holds typed references to the views of the activity_createticket layout. A static inflate builds
 * the view tree and passes it to bind, which looks up each required child by id. bind then either
 * builds the immutable holder or throws, naming the first id it could not find. The root
 * RelativeLayout also serves as the content field, so both refer to one view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityCreateticketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout progressbarLayout;

  @NonNull
  public final RecyclerView ticketcreationRecyclerview;

  private ActivityCreateticketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull FrameLayout progressbarLayout,
      @NonNull RecyclerView ticketcreationRecyclerview) {
    this.rootView = rootView;
    this.content = content;
    this.progressbarLayout = progressbarLayout;
    this.ticketcreationRecyclerview = ticketcreationRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateticketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here; the
    // addView below does the attaching, and with attachToParent true a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_createticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateticketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is itself the content view; a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it still holds the missing id;
      // progressbar_layout is checked first, so it is the one reported when both views are absent.
      id = R.id.progressbar_layout;
      FrameLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.ticketcreation_recyclerview;
      RecyclerView ticketcreationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ticketcreationRecyclerview == null) {
        break missingId;
      }

      return new ActivityCreateticketBinding((RelativeLayout) rootView, content, progressbarLayout,
          ticketcreationRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
