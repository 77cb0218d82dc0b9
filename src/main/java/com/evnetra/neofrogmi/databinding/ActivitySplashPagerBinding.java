/*
 * Collects the views of the activity_splash_pager layout under a LinearLayout root: a logo, a
 * button, a ViewPager and a CircleIndicator from the circleindicator library. inflate builds the
 * tree and passes its root to bind, which resolves each child by ID and returns a binding only if
 * all four exist. The fields are final and set once, so a binding always refers to the one tree it
 * was bound from.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnetra.neofrogmi.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivitySplashPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView logoLogin;

  @NonNull
  public final Button splashButton;

  /**
   * The layout element with this ID must really be a CircleIndicator, because bind assigns the
   * lookup result straight to this type.
   */
  @NonNull
  public final CircleIndicator splashIndicator;

  @NonNull
  public final ViewPager splashViewpager;

  /**
   * Private; bind is the only caller.
   */
  private ActivitySplashPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView logoLogin, @NonNull Button splashButton,
      @NonNull CircleIndicator splashIndicator, @NonNull ViewPager splashViewpager) {
    this.rootView = rootView;
    this.content = content;
    this.logoLogin = logoLogin;
    this.splashButton = splashButton;
    this.splashIndicator = splashIndicator;
    this.splashViewpager = splashViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the single addView below does. It fails with a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing view, so the error below names it.
    missingId: {
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.logo_login;
      ImageView logoLogin = ViewBindings.findChildViewById(rootView, id);
      if (logoLogin == null) {
        break missingId;
      }

      id = R.id.splash_button;
      Button splashButton = ViewBindings.findChildViewById(rootView, id);
      if (splashButton == null) {
        break missingId;
      }

      id = R.id.splash_indicator;
      // The found view is cast to CircleIndicator on assignment, so a differently typed view with
      // this ID throws ClassCastException rather than breaking out.
      CircleIndicator splashIndicator = ViewBindings.findChildViewById(rootView, id);
      if (splashIndicator == null) {
        break missingId;
      }

      id = R.id.splash_viewpager;
      ViewPager splashViewpager = ViewBindings.findChildViewById(rootView, id);
      if (splashViewpager == null) {
        break missingId;
      }

      return new ActivitySplashPagerBinding((LinearLayout) rootView, content, logoLogin,
          splashButton, splashIndicator, splashViewpager);
    }
    // Reached only through a break; id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
