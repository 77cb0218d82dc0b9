/*
 * Gives typed access to the three TextViews of the layout_support_text layout, whose root is a
 * LinearLayout. Both inflate overloads funnel into bind. bind resolves each TextView by id and
 * passes them to the private constructor. An absent one stops binding with a NullPointerException
 * naming its resource, so no object with null fields is returned.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * A view binding class for the layout_support_text.xml layout
 */
public final class LayoutSupportTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactUsPhone;

  @NonNull
  public final TextView contactUsTextview;

  @NonNull
  public final TextView info;

  private LayoutSupportTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactUsPhone, @NonNull TextView contactUsTextview,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.contactUsPhone = contactUsPhone;
    this.contactUsTextview = contactUsTextview;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; the manual attach that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_support_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in constructor order. For example, if contact_us_phone and contact_us_textview
    // are found but info is not, id holds R.id.info when the block exits and the exception names
    // that resource.
    missingId: {
      id = R.id.contact_us_phone;
      TextView contactUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsPhone == null) {
        break missingId;
      }

      id = R.id.contact_us_textview;
      TextView contactUsTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTextview == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even though
      // every child was found.
      return new LayoutSupportTextBinding((LinearLayout) rootView, contactUsPhone,
          contactUsTextview, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
