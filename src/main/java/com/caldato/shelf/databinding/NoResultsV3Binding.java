/*
 * Exposes the three views of the no_results_v3 layout (an animated icon, the container and the
 * message text) as final fields, and offers static ways to obtain an instance. The inflate
 * overloads create the layout's views from a LayoutInflater, while bind wraps views that already
 * exist. Each path ends in a ViewDataBinding helper keyed by R.layout.no_results_v3. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.caldato.shelf.databinding;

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
import com.caldato.shelf.R;

public abstract class NoResultsV3Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final TextView noResultsText;

  /**
   * Called by the concrete subclass once it has found each view; the fields are final, so the
   * views are fixed for the binding's lifetime.
   */
  protected NoResultsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView icon, LinearLayout noResultsContainer, TextView noResultsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.noResultsContainer = noResultsContainer;
    this.noResultsText = noResultsText;
  }

  @NonNull
  public static NoResultsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoResultsV3Binding>inflateInternal(inflater, R.layout.no_results_v3, root, attachToRoot, component);
  }

  @NonNull
  public static NoResultsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated views detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<NoResultsV3Binding>inflateInternal(inflater, R.layout.no_results_v3, null, false, component);
  }

  public static NoResultsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from no_results_v3; the layout id passed here lets
    // the library pick the matching binding class.
    return (NoResultsV3Binding)bind(component, view, R.layout.no_results_v3);
  }
}
