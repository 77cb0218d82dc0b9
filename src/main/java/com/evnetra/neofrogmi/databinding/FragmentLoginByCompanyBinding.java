/*
 * Binds fragment_login_by_company: a LinearLayout root with a sign-in button and a company name
 * field of type NeoCaldatoEditText. bind looks up btnSingInByCompany and then etCompanyName, and
 * builds the binding only when both exist. A missing view becomes a NullPointerException naming
 * its id. The root is also exposed as linearLayout, so both fields hold the same view.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class FragmentLoginByCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSingInByCompany;

  @NonNull
  public final NeoCaldatoEditText etCompanyName;

  /**
   * Same object as getRoot(); it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private FragmentLoginByCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSingInByCompany, @NonNull NeoCaldatoEditText etCompanyName,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnSingInByCompany = btnSingInByCompany;
    this.etCompanyName = etCompanyName;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; a true flag with
    // a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.fragment_login_by_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSingInByCompany;
      Button btnSingInByCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnSingInByCompany == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      // The found view is cast to NeoCaldatoEditText on assignment, so a view of another class at
      // this id throws ClassCastException.
      NeoCaldatoEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call, giving the same LinearLayout. A
      // root of another type throws ClassCastException at this line rather than the missing-view
      // error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new FragmentLoginByCompanyBinding((LinearLayout) rootView, btnSingInByCompany,
          etCompanyName, linearLayout);
    }
    // If btnSingInByCompany is missing, etCompanyName is never checked, so restoring one missing
    // view can expose the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
