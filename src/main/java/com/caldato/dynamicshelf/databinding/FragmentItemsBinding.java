/*
 * Exposes the views of the fragment_items layout as final fields and holds the ItemsViewModel
 * whose LiveData the concrete subclass binds into some of them. Construction goes through the
 * static inflate or bind factories, which pass R.layout.fragment_items to the data binding library
 * so that it builds the subclass and fills these fields. A model is attached through the abstract
 * setItemViewModel.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.items.ItemsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The subclass supplies the view-model setter and the logic that pushes model values into
 * barcodeContainer, barcodeValue, navCategory and navPlace.
 */
public abstract class FragmentItemsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addTask;

  /**
   * Its visibility follows the model's barcodeVisibility LiveData: VISIBLE when the value is true,
   * GONE otherwise.
   */
  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final ImageButton barcodeDismiss;

  @NonNull
  public final TextView barcodeName;

  /**
   * Shows the model's barcode string; the sibling barcodeName is not bound to the model.
   */
  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final ConstraintLayout blockingLoading;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final SwipeRefreshLayout itemsListContainer;

  /**
   * Its text comes from the model's navCategory LiveData, and navPlace below takes its text from
   * the navPlace LiveData.
   */
  @NonNull
  public final TextView navCategory;

  @NonNull
  public final TextView navPlace;

  @NonNull
  public final ConstraintLayout navigationHeader;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final FloatingActionButton searchWithCode;

  /**
   * Null until setItemViewModel runs; while it is null, the next rebind sets the bound texts to
   * null and makes the barcode container GONE.
   */
  protected ItemsViewModel mItemViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observation slots to reserve; the subclass
   * passes 4, one for each bound LiveData.
   */
  protected FragmentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTask, ConstraintLayout barcodeContainer, ImageButton barcodeDismiss,
      TextView barcodeName, TextView barcodeValue, ConstraintLayout blockingLoading, Flow flow1,
      ImageView imageView2, RecyclerView itemsList, SwipeRefreshLayout itemsListContainer,
      TextView navCategory, TextView navPlace, ConstraintLayout navigationHeader,
      ProgressBar progressBar2, EditText searchBox, ConstraintLayout searchContainer,
      FloatingActionButton searchWithCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.barcodeContainer = barcodeContainer;
    this.barcodeDismiss = barcodeDismiss;
    this.barcodeName = barcodeName;
    this.barcodeValue = barcodeValue;
    this.blockingLoading = blockingLoading;
    this.flow1 = flow1;
    this.imageView2 = imageView2;
    this.itemsList = itemsList;
    this.itemsListContainer = itemsListContainer;
    this.navCategory = navCategory;
    this.navPlace = navPlace;
    this.navigationHeader = navigationHeader;
    this.progressBar2 = progressBar2;
    this.searchBox = searchBox;
    this.searchContainer = searchContainer;
    this.searchWithCode = searchWithCode;
  }

  public abstract void setItemViewModel(@Nullable ItemsViewModel itemViewModel);

  @Nullable
  public ItemsViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method; inflateInternal inflates
   * fragment_items and returns its binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, null, false, component);
  }

  /**
   * Binds a view that was inflated from fragment_items, using the default component.
   */
  public static FragmentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemsBinding)bind(component, view, R.layout.fragment_items);
  }
}
