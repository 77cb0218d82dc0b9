/*
 * Abstract data-binding base for the item row. It holds the eight views of item_items, from the
 * ConstraintLayout root and its texts to the FrameLayout status container and its three status
 * images, plus the clickListener and item variables. The setters are abstract and a subclass
 * supplies them; the getters return the stored fields and give null until a value is set. The
 * non-deprecated factories pass the default binding component on to the deprecated ones, which
 * inflate or bind item_items through ViewDataBinding.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.data.models.Items;
import com.caldato.dynamicshelf.ui.items.ItemsListener;

public abstract class ItemItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView placeCounter;

  @NonNull
  public final ImageView statusDone;

  @NonNull
  public final ImageView statusExpired;

  /**
   * Container for the three status images; the subclass passes this container, not the images, to
   * the status adapter.
   */
  @NonNull
  public final FrameLayout statusIcon;

  @NonNull
  public final ImageView statusPending;

  /**
   * The subclass click callback reads this field when a click happens rather than binding it to a
   * view, so replacing it needs no view refresh.
   */
  protected ItemsListener mClickListener;

  /**
   * On each rebind the subclass passes this to the label, description, counter and status
   * adapters.
   */
  protected Items mItem;

  /**
   * The views arrive in alphabetical field order, which differs from their slot order in the
   * mapped bindings array; the subclass matches the two.
   */
  protected ItemItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemLabel, TextView itemName, ConstraintLayout linearLayout, TextView placeCounter,
      ImageView statusDone, ImageView statusExpired, FrameLayout statusIcon,
      ImageView statusPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabel = itemLabel;
    this.itemName = itemName;
    this.linearLayout = linearLayout;
    this.placeCounter = placeCounter;
    this.statusDone = statusDone;
    this.statusExpired = statusExpired;
    this.statusIcon = statusIcon;
    this.statusPending = statusPending;
  }

  public abstract void setClickListener(@Nullable ItemsListener clickListener);

  @Nullable
  public ItemsListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable Items item);

  @Nullable
  public Items getItem() {
    return mItem;
  }

  @NonNull
  public static ItemItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemsBinding>inflateInternal(inflater, R.layout.item_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemItemsBinding>inflateInternal(inflater, R.layout.item_items, null, false, component);
  }

  @Deprecated
  public static ItemItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemItemsBinding)bind(component, view, R.layout.item_items);
  }
}
