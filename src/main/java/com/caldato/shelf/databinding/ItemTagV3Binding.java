/*
 * Declares the binding type for the item_tag_v3 layout. It holds the layout's views as public
 * final fields, plus two bindable values, a TagListener and a Tag, with getters. The setters are
 * abstract; ItemTagV3BindingImpl implements them to store the value and schedule a rebind. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_tag_v3. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.caldato.shelf.databinding;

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

import com.caldato.shelf.R;
import com.caldato.shelf.data.models.Tag;
import com.caldato.shelf.ui.categoriesandtags.tags.TagListener;

public abstract class ItemTagV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView placeCounter;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ImageView statusDone;

  @NonNull
  public final ImageView statusExpired;

  @NonNull
  public final FrameLayout statusIcon;

  @NonNull
  public final ImageView statusPending;

  /**
   * Written only by subclass setters; the getter below returns it as stored, so it is null until a
   * listener is set.
   */
  protected TagListener clickListener;

  protected Tag tag;

  protected ItemTagV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, TextView placeCounter, TextView placeName,
      ImageView statusDone, ImageView statusExpired, FrameLayout statusIcon,
      ImageView statusPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.placeCounter = placeCounter;
    this.placeName = placeName;
    this.statusDone = statusDone;
    this.statusExpired = statusExpired;
    this.statusIcon = statusIcon;
    this.statusPending = statusPending;
  }

  public abstract void setClickListener(@Nullable TagListener clickListener);

  @Nullable
  public TagListener getClickListener() {
    return clickListener;
  }

  public abstract void setTag(@Nullable Tag tag);

  @Nullable
  public Tag getTag() {
    return tag;
  }

  @NonNull
  public static ItemTagV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Passes attachToParent through, so with true the inflated root is added to parent as part of
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_v3, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTagV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_v3, null, false, component);
  }

  public static ItemTagV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_tag_v3 layout.
    return (ItemTagV3Binding)ViewDataBinding.bind(component, view, R.layout.item_tag_v3);
  }
}
