/*
 * Defines the product-search fragment binding. It holds one final reference per view along with
 * the SearchProductViewModel variable. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_search_product. FragmentSearchProductBindingImpl
 * provides setSearchViewModel, which stores the model, raises a dirty bit and requests a rebind,
 * while the getter here only reads the stored field.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldato.shelf.R;
import com.caldato.shelf.ui.searchproducts.SearchProductViewModel;
import com.caldato.shelf.ui.views.SearchInput;

public abstract class FragmentSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockingLoading;

  @NonNull
  public final LinearLayout counterLabel;

  @NonNull
  public final TextView counterProduct;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final SearchInput searchContainer;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * This field is null until setSearchViewModel is called, and getSearchViewModel returns it as it
   * is.
   */
  protected SearchProductViewModel mSearchViewModel;

  protected FragmentSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockingLoading, LinearLayout counterLabel, TextView counterProduct,
      FrameLayout frameContainer, RecyclerView itemsList, ProgressBar progressBar2,
      SearchInput searchContainer, RecyclerView suggestionList) {
    // _localFieldCount tells the base class how many observable fields this binding will register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingLoading = blockingLoading;
    this.counterLabel = counterLabel;
    this.counterProduct = counterProduct;
    this.frameContainer = frameContainer;
    this.itemsList = itemsList;
    this.progressBar2 = progressBar2;
    this.searchContainer = searchContainer;
    this.suggestionList = suggestionList;
  }

  /**
   * In FragmentSearchProductBindingImpl this writes mSearchViewModel, then notifies the property
   * change and schedules a rebind.
   */
  public abstract void setSearchViewModel(@Nullable SearchProductViewModel searchViewModel);

  @Nullable
  public SearchProductViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. The typed result relies
    // on fragment_search_product mapping to this binding class.
    return ViewDataBinding.<FragmentSearchProductBinding>inflateInternal(inflater, R.layout.fragment_search_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSearchProductBinding>inflateInternal(inflater, R.layout.fragment_search_product, null, false, component);
  }

  public static FragmentSearchProductBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the layout id, and the cast assumes the view was
    // inflated from fragment_search_product.
    return (FragmentSearchProductBinding)bind(component, view, R.layout.fragment_search_product);
  }
}
