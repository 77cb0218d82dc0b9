/*
 * Gives typed access to a RelativeLayout header holding a logo image, two text views, a frame
 * around the profile picture and a circular profile image. inflate builds it from
 * R.layout.layout_myfrogmi_header detached, adds it to the parent on request, and passes the root
 * to bind. bind checks the children one by one in a fixed order, casts the root to serve as
 * headerContainer, and throws naming the first id it cannot find.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMyfrogmiHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView caldatoBottomLogo;

  /**
   * Same object as rootView; bind gets it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView homeHeaderProfileInformation;

  @NonNull
  public final TextView homeHeaderProfileNameGreeting;

  @NonNull
  public final FrameLayout myfrogmiHeaderProfileImageviewLayout;

  @NonNull
  public final CircleImageView profileImageview;

  private LayoutMyfrogmiHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView caldatoBottomLogo, @NonNull RelativeLayout headerContainer,
      @NonNull TextView homeHeaderProfileInformation,
      @NonNull TextView homeHeaderProfileNameGreeting,
      @NonNull FrameLayout myfrogmiHeaderProfileImageviewLayout,
      @NonNull CircleImageView profileImageview) {
    this.rootView = rootView;
    this.caldatoBottomLogo = caldatoBottomLogo;
    this.headerContainer = headerContainer;
    this.homeHeaderProfileInformation = homeHeaderProfileInformation;
    this.homeHeaderProfileNameGreeting = homeHeaderProfileNameGreeting;
    this.myfrogmiHeaderProfileImageviewLayout = myfrogmiHeaderProfileImageviewLayout;
    this.profileImageview = profileImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyfrogmiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyfrogmiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_myfrogmi_header, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyfrogmiHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if the logo and later views are all missing the message names
      // caldato_bottom_logo.
      id = R.id.caldato_bottom_logo;
      ImageView caldatoBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (caldatoBottomLogo == null) {
        break missingId;
      }

      // The cast comes after the logo lookup, so a root that is not a RelativeLayout can get past
      // that lookup and then fail here with ClassCastException.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.home_header_profile_information;
      TextView homeHeaderProfileInformation = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderProfileInformation == null) {
        break missingId;
      }

      id = R.id.home_header_profile_name_greeting;
      TextView homeHeaderProfileNameGreeting = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderProfileNameGreeting == null) {
        break missingId;
      }

      id = R.id.myfrogmi_header_profile_imageview_layout;
      // findChildViewById is generic, so the view's type is checked only on assignment; a view
      // with this id that is not a FrameLayout throws ClassCastException instead of counting as
      // missing.
      FrameLayout myfrogmiHeaderProfileImageviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (myfrogmiHeaderProfileImageviewLayout == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      // The target type is CircleImageView from the de.hdodenhof circleimageview library, so the
      // view with this id in the layout must be of that class.
      CircleImageView profileImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileImageview == null) {
        break missingId;
      }

      return new LayoutMyfrogmiHeaderBinding((RelativeLayout) rootView, caldatoBottomLogo,
          headerContainer, homeHeaderProfileInformation, homeHeaderProfileNameGreeting,
          myfrogmiHeaderProfileImageviewLayout, profileImageview);
    }
    // For example, with only profile_imageview absent, the four earlier checks pass, id is
    // R.id.profile_imageview, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
