/*
 * Abstract data-binding class for the activity_test layout that exposes its toolbar as a final
 * field. Each inflate and bind overload ends in the library's ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_test. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass that the
 * library picks by layout id, and that subclass fills toolbar through the protected constructor.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_test, since the library chooses
    // the binding class from that layout id.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
