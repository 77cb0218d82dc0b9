/*
 * Binds the activity_login_users_view layout: it resolves the logo, the staging flag and session
 * text views, the add-user button and the recycler view into public final fields. inflate builds
 * the tree and delegates to bind. bind checks the five lookups in the order the fields are
 * declared and stops at the first that is absent. The constructor is private, so instances exist
 * only through these factory methods.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityLoginUsersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView neofrogmiLogo;

  @NonNull
  public final TextView stagingFlag;

  @NonNull
  public final TextView startSessionAs;

  @NonNull
  public final Button usersAddUserButton;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityLoginUsersViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView neofrogmiLogo, @NonNull TextView stagingFlag,
      @NonNull TextView startSessionAs, @NonNull Button usersAddUserButton,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.neofrogmiLogo = neofrogmiLogo;
    this.stagingFlag = stagingFlag;
    this.startSessionAs = startSessionAs;
    this.usersAddUserButton = usersAddUserButton;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUsersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUsersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and calling addView separately means attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_users_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUsersViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block gives one exit for all failed lookups. Each break leaves id set to the
    // view just searched for, and only a run in which all five are found reaches the return.
    missingId: {
      ImageView neofrogmiLogo = ViewBindings.findChildViewById(rootView, id = R.id.neofrogmi_logo);
      if (neofrogmiLogo == null) {
        break missingId;
      }

      TextView stagingFlag = ViewBindings.findChildViewById(rootView, id = R.id.staging_flag);
      if (stagingFlag == null) {
        break missingId;
      }

      TextView startSessionAs = ViewBindings.findChildViewById(rootView, id = R.id.start_session_as);
      if (startSessionAs == null) {
        break missingId;
      }

      Button usersAddUserButton = ViewBindings.findChildViewById(rootView, id = R.id.users_add_user_button);
      if (usersAddUserButton == null) {
        break missingId;
      }

      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.users_recycler_view);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown even when
      // all five children exist.
      return new ActivityLoginUsersViewBinding((LinearLayout) rootView, neofrogmiLogo, stagingFlag,
          startSessionAs, usersAddUserButton, usersRecyclerView);
    }
    // getResourceName returns the package:type/entry form. An absent users_recycler_view therefore
    // gives a message ending in "id/users_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
