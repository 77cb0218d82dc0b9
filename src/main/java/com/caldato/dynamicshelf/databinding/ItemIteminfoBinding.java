/*
 * Abstract data-binding base for the item-info row. It holds the LinearLayout root, the name and
 * value texts and the itemInfo variable, whose setter a concrete subclass supplies. The
 * non-deprecated inflate and bind methods pass the default binding component on to the deprecated
 * overloads. Those overloads inflate or bind the item_iteminfo layout through ViewDataBinding.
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

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.data.repository.models.ItemInfo;

public abstract class ItemIteminfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * Written only by a subclass's setItemInfo; getItemInfo returns it and gives null until a value
   * is set.
   */
  protected ItemInfo mItemInfo;

  protected ItemIteminfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.name = name;
    this.value = value;
  }

  /**
   * The implementation in ItemIteminfoBindingImpl stores the value, sets its dirty bit and
   * requests a rebind of the name and value texts.
   */
  public abstract void setItemInfo(@Nullable ItemInfo itemInfo);

  @Nullable
  public ItemInfo getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  public static ItemIteminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIteminfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIteminfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIteminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIteminfoBinding>inflateInternal(inflater, R.layout.item_iteminfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIteminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIteminfoBinding>inflateInternal(inflater, R.layout.item_iteminfo, null, false, component);
  }

  @Deprecated
  public static ItemIteminfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for item_iteminfo is cast to this abstract type, so callers get the typed
    // view fields.
    return (ItemIteminfoBinding)bind(component, view, R.layout.item_iteminfo);
  }
}
