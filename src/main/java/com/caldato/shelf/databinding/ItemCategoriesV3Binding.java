/*
 * Declares the typed view fields and the two bound variables of the item_categories_v3 layout, a
 * Categories item and a CategoriesListener, along with the static bind and inflate factories.
 * Subclasses fill the view fields through the protected constructor and implement setCategory and
 * setClickListener, which store values into the protected fields that the getters read back. Every
 * factory overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_categories_v3. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.caldato.shelf.data.models.Categories;
import com.caldato.shelf.ui.categoriesandtags.categories.CategoriesListener;

public abstract class ItemCategoriesV3Binding extends ViewDataBinding {
  protected ItemCategoriesV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, TextView placeCounter, TextView placeName, ImageView statusDone,
      ImageView statusExpired, FrameLayout statusIcon, ImageView statusPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.placeCounter = placeCounter;
    this.placeName = placeName;
    this.statusDone = statusDone;
    this.statusExpired = statusExpired;
    this.statusIcon = statusIcon;
    this.statusPending = statusPending;
  }

  /**
   * Null until setCategory is called. The subclass reads it while binding the text and status
   * views and passes it to the listener on each click.
   */
  protected Categories category;

  /**
   * Null until setClickListener is called. The subclass calls it on click only when it is
   * non-null.
   */
  protected CategoriesListener clickListener;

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

  /**
   * Parent of the three status images. The subclass hands this frame, not the individual images,
   * to the status helper.
   */
  @NonNull
  public final FrameLayout statusIcon;

  @NonNull
  public final ImageView statusPending;

  public abstract void setCategory(@Nullable Categories category);

  @Nullable
  public Categories getCategory() {
    return category;
  }

  public abstract void setClickListener(@Nullable CategoriesListener clickListener);

  @Nullable
  public CategoriesListener getClickListener() {
    return clickListener;
  }

  public static ItemCategoriesV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoriesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoriesV3Binding)ViewDataBinding.bind(component, view, R.layout.item_categories_v3);
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is left unattached.
    return (ItemCategoriesV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_categories_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCategoriesV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_categories_v3, null, false, component);
  }
}
