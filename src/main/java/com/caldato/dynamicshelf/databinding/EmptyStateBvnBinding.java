/*
 * Abstract data-binding class for the empty_state_bvn layout, exposing its icon,
 * noResultsContainer and noResultsText as final views. The inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Every path ends in the library's
 * inflateInternal or bind with R.layout.empty_state_bvn, which returns the concrete subclass
 * registered for that layout. That subclass supplies the three views through the protected
 * constructor; in EmptyStateBvnBindingImpl, noResultsContainer is the layout's root view.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;

public abstract class EmptyStateBvnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout noResultsContainer;

  @NonNull
  public final TextView noResultsText;

  protected EmptyStateBvnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout noResultsContainer, TextView noResultsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.noResultsContainer = noResultsContainer;
    this.noResultsText = noResultsText;
  }

  @NonNull
  public static EmptyStateBvnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateBvnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyStateBvnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_state_bvn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyStateBvnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_state_bvn, null, false, component);
  }

  public static EmptyStateBvnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateBvnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from empty_state_bvn, since the library picks the binding
    // class by that layout id.
    return (EmptyStateBvnBinding)bind(component, view, R.layout.empty_state_bvn);
  }
}
