/*
 * Gives typed access to the three views of the no_results layout: an animation, its container and
 * a text. It also offers static factories that inflate that layout or bind a view already inflated
 * from it. It declares no variables, so it holds no state beyond these view references. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.caldato.dynamicshelf.databinding;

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
import com.caldato.dynamicshelf.R;

public abstract class NoResultsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final TextView noResultsText;

  protected NoResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView icon, LinearLayout noResultsContainer, TextView noResultsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.noResultsContainer = noResultsContainer;
    this.noResultsText = noResultsText;
  }

  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<NoResultsBinding>inflateInternal(inflater, R.layout.no_results, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoResultsBinding>inflateInternal(inflater, R.layout.no_results, root, attachToRoot, component);
  }

  public static NoResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from the no_results layout.
    return (NoResultsBinding)ViewDataBinding.bind(component, view, R.layout.no_results);
  }
}
