/*
 * Declares the typed view fields and the two bound variables of the item_dynamic_data layout, a
 * DynamicDataItem and a DynamicDataListener, along with the static bind and inflate factories.
 * Subclasses fill the view fields through the protected constructor and implement setItem and
 * setClickListener, which store values into the protected fields read by the getters. Each factory
 * overload resolves to ViewDataBinding.bind or inflateInternal with R.layout.item_dynamic_data,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;
import com.caldato.shelf.data.models.DynamicDataItem;
import com.caldato.shelf.ui.dynamicdata.DynamicDataListener;

public abstract class ItemDynamicDataBinding extends ViewDataBinding {
  protected ItemDynamicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, Button linkBtn, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.linkBtn = linkBtn;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Null until setItem is called. The subclass hands it to the view helpers while binding and to
   * the listener on click.
   */
  protected DynamicDataItem item;

  /**
   * Null until setClickListener is called. The subclass skips the click call while it is null.
   */
  protected DynamicDataListener clickListener;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Receives both the item value and, in the subclass, the click callback.
   */
  @NonNull
  public final Button linkBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public abstract void setClickListener(@Nullable DynamicDataListener clickListener);

  @Nullable
  public DynamicDataListener getClickListener() {
    return clickListener;
  }

  public abstract void setItem(@Nullable DynamicDataItem item);

  @Nullable
  public DynamicDataItem getItem() {
    return item;
  }

  public static ItemDynamicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicDataBinding)ViewDataBinding.bind(component, view, R.layout.item_dynamic_data);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDynamicDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add getRoot() to a container itself.
    return (ItemDynamicDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_data, null, false, component);
  }
}
