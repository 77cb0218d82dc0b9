/*
 * Declares the holder for the stores list layout. Each view the layout exposes is a public final
 * field, alongside the StoresViewModel variable that a concrete subclass stores when
 * setStoreViewModel is called. The inflate overloads create the layout and bind it in one step,
 * while the bind overloads attach to a view that is already inflated. Both paths end in
 * ViewDataBinding with R.layout.fragment_stores_v3 and return the typed binding.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.common.presentation.ErrorView;
import com.caldato.shelf.R;
import com.caldato.shelf.ui.stores.StoresViewModel;
import com.caldato.shelf.ui.views.SearchInput;

public abstract class FragmentStoresV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainTotals;

  @NonNull
  public final ErrorView noResults;

  @NonNull
  public final SearchInput searchContainer;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final SwipeRefreshLayout storeListContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMFATitle;

  /**
   * Written only by the subclass setter, so getStoreViewModel returns null until a view model is
   * set.
   */
  protected StoresViewModel mStoreViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments arrive in the same order as the fields they fill.
   */
  protected FragmentStoresV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainTotals, ErrorView noResults, SearchInput searchContainer,
      RecyclerView storeList, SwipeRefreshLayout storeListContainer, TextView textView,
      TextView tvMFATitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTotals = mainTotals;
    this.noResults = noResults;
    this.searchContainer = searchContainer;
    this.storeList = storeList;
    this.storeListContainer = storeListContainer;
    this.textView = textView;
    this.tvMFATitle = tvMFATitle;
  }

  public abstract void setStoreViewModel(@Nullable StoresViewModel storeViewModel);

  @Nullable
  public StoresViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @NonNull
  public static FragmentStoresV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. Every non-deprecated overload
    // delegates this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoresV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoresV3Binding>inflateInternal(inflater, R.layout.fragment_stores_v3, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoresV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here. inflateInternal inflates the layout and returns its
    // binding, cast to this type.
    return ViewDataBinding.<FragmentStoresV3Binding>inflateInternal(inflater, R.layout.fragment_stores_v3, root, attachToRoot, component);
  }

  public static FragmentStoresV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoresV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the fragment_stores_v3 layout, since the lookup is
    // done for that layout id before the cast.
    return (FragmentStoresV3Binding)bind(component, view, R.layout.fragment_stores_v3);
  }
}
