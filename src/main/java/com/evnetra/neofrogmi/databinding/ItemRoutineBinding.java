/*
 * Binds the views of the item_routine layout to final fields. inflate builds the layout and hands
 * its root to bind, which finds seven child views by id in order and builds the instance only when
 * all of them are present. vContainer is not looked up: it is the root view itself cast to
 * RelativeLayout, so vContainer and getRoot return the same object. A missing child view ends bind
 * with a NullPointerException naming its id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemRoutineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vActivityNumber;

  @NonNull
  public final TextView vActivityStartsTomorrow;

  @NonNull
  public final ImageView vArrowRight;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout vContainer;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final TextView vRoutineName;

  @NonNull
  public final RecyclerView vStatusesGlobalRecyclerView;

  @NonNull
  public final RecyclerView vStatusesLocalRecyclerView;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private ItemRoutineBinding(@NonNull RelativeLayout rootView, @NonNull TextView vActivityNumber,
      @NonNull TextView vActivityStartsTomorrow, @NonNull ImageView vArrowRight,
      @NonNull RelativeLayout vContainer, @NonNull ProgressBar vProgressBar,
      @NonNull TextView vRoutineName, @NonNull RecyclerView vStatusesGlobalRecyclerView,
      @NonNull RecyclerView vStatusesLocalRecyclerView) {
    this.rootView = rootView;
    this.vActivityNumber = vActivityNumber;
    this.vActivityStartsTomorrow = vActivityStartsTomorrow;
    this.vArrowRight = vArrowRight;
    this.vContainer = vContainer;
    this.vProgressBar = vProgressBar;
    this.vRoutineName = vRoutineName;
    this.vStatusesGlobalRecyclerView = vStatusesGlobalRecyclerView;
    this.vStatusesLocalRecyclerView = vStatusesLocalRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached during inflation. Attaching
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it holding the id of the view that
    // was not found. That id is then turned into the error message.
    missingId: {
      id = R.id.vActivityNumber;
      TextView vActivityNumber = ViewBindings.findChildViewById(rootView, id);
      if (vActivityNumber == null) {
        break missingId;
      }

      id = R.id.vActivityStartsTomorrow;
      TextView vActivityStartsTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (vActivityStartsTomorrow == null) {
        break missingId;
      }

      id = R.id.vArrowRight;
      ImageView vArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (vArrowRight == null) {
        break missingId;
      }

      // No lookup and no null check here, because the container is the root itself. The cast
      // throws ClassCastException if the layout root is not a RelativeLayout. id keeps
      // vArrowRight's value, but it is only read after a failed lookup, so this step never shows
      // up in an error.
      RelativeLayout vContainer = (RelativeLayout) rootView;

      id = R.id.vProgressBar;
      ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      id = R.id.vRoutineName;
      TextView vRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (vRoutineName == null) {
        break missingId;
      }

      id = R.id.vStatusesGlobalRecyclerView;
      RecyclerView vStatusesGlobalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusesGlobalRecyclerView == null) {
        break missingId;
      }

      id = R.id.vStatusesLocalRecyclerView;
      RecyclerView vStatusesLocalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusesLocalRecyclerView == null) {
        break missingId;
      }

      return new ItemRoutineBinding((RelativeLayout) rootView, vActivityNumber,
          vActivityStartsTomorrow, vArrowRight, vContainer, vProgressBar, vRoutineName,
          vStatusesGlobalRecyclerView, vStatusesLocalRecyclerView);
    }
    // Converts the numeric id into a readable resource name, such as
    // com.evnetra.neofrogmi:id/vProgressBar, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
