/*
 * Declares the data binding for one gallery picture row: three typed views plus the galleryItem
 * variable. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_picture. That call, through the registered mappers,
 * produces the concrete subclass that implements setGalleryItem.
 */
package com.caldato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.common.R;
import com.caldato.common.presentation.attachments.GalleryItem;

/**
 * Abstract binding for item_picture. A subclass implements setGalleryItem and fills the views from
 * mGalleryItem.
 */
public abstract class ItemPictureBinding extends ViewDataBinding {
  /**
   * The thumbnail view. The loader and the not-loaded mark sit beside it in the same row.
   */
  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final ImageView attachmentImgNotLoaded;

  @NonNull
  public final ProgressBar attachmentLoader;

  /**
   * Written by the subclass setter and returned as is by getGalleryItem. It is null until set.
   */
  protected GalleryItem mGalleryItem;

  /**
   * The views arrive already found from the layout; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentImage, ImageView attachmentImgNotLoaded, ProgressBar attachmentLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImage = attachmentImage;
    this.attachmentImgNotLoaded = attachmentImgNotLoaded;
    this.attachmentLoader = attachmentLoader;
  }

  /**
   * The implementation stores the item in mGalleryItem and schedules a rebind, so the views update
   * on the next binding pass.
   */
  public abstract void setGalleryItem(@Nullable GalleryItem galleryItem);

  @Nullable
  public GalleryItem getGalleryItem() {
    return mGalleryItem;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default component on to the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_picture and returns the binding created for it; root must be non-null when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_picture, so the mapper returns an
    // ItemPictureBinding.
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
