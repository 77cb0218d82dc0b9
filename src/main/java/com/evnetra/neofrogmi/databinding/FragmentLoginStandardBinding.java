/*
 * Wraps the fragment_login_standard layout, whose root is a LinearLayout, and exposes its sign-in
 * button, two NeoCaldatoEditText inputs and two text views as final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind either returns an instance with every field
 * set or throws, naming the first view id it could not find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class FragmentLoginStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSingIn;

  @NonNull
  public final NeoCaldatoEditText etPass;

  @NonNull
  public final NeoCaldatoEditText etUserName;

  /**
   * This is the same object as the root view. bind casts rootView into this field instead of
   * searching for a child, so it holds no separate view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView loginByCompany;

  @NonNull
  public final TextView loginForgotPassword;

  private FragmentLoginStandardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSingIn,
      @NonNull NeoCaldatoEditText etPass, @NonNull NeoCaldatoEditText etUserName,
      @NonNull LinearLayout linearLayout, @NonNull TextView loginByCompany,
      @NonNull TextView loginForgotPassword) {
    this.rootView = rootView;
    this.btnSingIn = btnSingIn;
    this.etPass = etPass;
    this.etUserName = etUserName;
    this.linearLayout = linearLayout;
    this.loginByCompany = loginByCompany;
    this.loginForgotPassword = loginForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so inflate returns the layout root rather than
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that failed. The
      // lookups run in this order, and only the first missing one is reported.
      id = R.id.btnSingIn;
      Button btnSingIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSingIn == null) {
        break missingId;
      }

      id = R.id.etPass;
      NeoCaldatoEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etUserName;
      NeoCaldatoEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.loginByCompany;
      TextView loginByCompany = ViewBindings.findChildViewById(rootView, id);
      if (loginByCompany == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      TextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      return new FragmentLoginStandardBinding((LinearLayout) rootView, btnSingIn, etPass,
          etUserName, linearLayout, loginByCompany, loginForgotPassword);
    }
    // Example: if etPass is absent, the block breaks with id = R.id.etPass, and the message ends
    // with the resource name for id/etPass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
