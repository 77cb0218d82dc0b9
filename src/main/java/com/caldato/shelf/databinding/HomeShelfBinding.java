/*
 * Gives typed access to the toolbar of the home_shelf layout and the static factories that build a
 * binding for it. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.home_shelf, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the Toolbar and the local
 * field count through the protected constructor.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public abstract class HomeShelfBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected HomeShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once by the subclass from the inflated hierarchy, so it refers to the same
    // Toolbar for the life of the binding.
    this.toolbar = toolbar;
  }

  public static HomeShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeShelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeShelfBinding)ViewDataBinding.bind(component, view, R.layout.home_shelf);
  }

  @Deprecated
  @NonNull
  public static HomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeShelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (HomeShelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_shelf, null, false, component);
  }
}
