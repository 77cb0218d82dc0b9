/*
 * Declares the data-binding wrapper for no_results_place_holder, with a Lottie animation, a
 * LinearLayout container and a TextView. Instances come from ViewDataBinding's inflateInternal and
 * bind, which work from the layout ID. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evnetra.neofrogmi.R;

public abstract class NoResultsPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final TextView noResultsText;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the three view references are
   * kept as final public fields.
   */
  protected NoResultsPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView icon, LinearLayout noResultsContainer, TextView noResultsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.noResultsContainer = noResultsContainer;
    this.noResultsText = noResultsText;
  }

  @NonNull
  public static NoResultsPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultsPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<NoResultsPlaceHolderBinding>inflateInternal(inflater, R.layout.no_results_place_holder, null, false, component);
  }

  @NonNull
  public static NoResultsPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultsPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes above, attachToRoot is passed straight through, and
    // inflateInternal does the inflating, attaching and binding in one call.
    return ViewDataBinding.<NoResultsPlaceHolderBinding>inflateInternal(inflater, R.layout.no_results_place_holder, root, attachToRoot, component);
  }

  public static NoResultsPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultsPlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind with this layout's ID and casts the result to this
    // abstract type.
    return (NoResultsPlaceHolderBinding)bind(component, view, R.layout.no_results_place_holder);
  }
}
