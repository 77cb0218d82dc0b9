/*
 * Declares the views of one item_categories row along with two variables, a Categories value and a
 * CategoriesListener, whose setters are left abstract for a subclass. The getters return whatever
 * the subclass stored. The static inflate and bind methods mirror those of FragmentTaskBinding but
 * use R.layout.item_categories.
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
import com.caldato.dynamicshelf.data.models.Categories;
import com.caldato.dynamicshelf.ui.categories.CategoriesListener;

public abstract class ItemCategoriesBinding extends ViewDataBinding {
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
   * Set through the abstract setCategory; it is null until then.
   */
  protected Categories mCategory;

  /**
   * Set through setClickListener; getClickListener returns it unchanged.
   */
  protected CategoriesListener mClickListener;

  /**
   * Stores the seven views it receives; the component, root and local field count go to
   * ViewDataBinding.
   */
  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setCategory(@Nullable Categories category);

  @Nullable
  public Categories getCategory() {
    return mCategory;
  }

  public abstract void setClickListener(@Nullable CategoriesListener clickListener);

  @Nullable
  public CategoriesListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  public static ItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_categories, cast to this type.
    return (ItemCategoriesBinding)ViewDataBinding.bind(component, view, R.layout.item_categories);
  }
}
