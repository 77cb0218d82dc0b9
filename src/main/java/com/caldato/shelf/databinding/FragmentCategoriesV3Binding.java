/*
 * Abstract data-binding type for the fragment_categories_v3 layout: it exposes the layout's views
 * as final fields and holds one bound variable, a CategoriesViewModel. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding's inflateInternal or bind, which produce the
 * concrete subclass. setCategoryViewModel is left to that subclass so it can mark views for
 * rebinding. The overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.shelf.R;
import com.caldato.shelf.ui.categoriesandtags.categories.CategoriesViewModel;
import com.caldato.shelf.ui.views.SearchInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCategoriesV3Binding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addTask;

  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final ImageButton barcodeDismiss;

  @NonNull
  public final TextView barcodeName;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final ConstraintLayout blockingLoading;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final SwipeRefreshLayout categoriesListContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView navPlace;

  @NonNull
  public final ConstraintLayout navigationHeader;

  /**
   * Holds the binding of the included no-results layout, not a plain view.
   */
  @NonNull
  public final NoResultsV3Binding noResults;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final SearchInput searchContainer;

  @NonNull
  public final FloatingActionButton searchWithCode;

  @NonNull
  public final Button showAllBtn;

  /**
   * Current view model, null until setCategoryViewModel is called; the getter below returns it as
   * stored, and the subclass reads it when rebinding.
   */
  protected CategoriesViewModel mCategoryViewModel;

  protected FragmentCategoriesV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTask, ConstraintLayout barcodeContainer, ImageButton barcodeDismiss,
      TextView barcodeName, TextView barcodeValue, ConstraintLayout blockingLoading,
      RecyclerView categoriesList, SwipeRefreshLayout categoriesListContainer,
      FrameLayout frameContainer, TextView navPlace, ConstraintLayout navigationHeader,
      NoResultsV3Binding noResults, ProgressBar progressBar2, SearchInput searchContainer,
      FloatingActionButton searchWithCode, Button showAllBtn) {
    // _localFieldCount sizes the base class's table of observed fields; it must cover every local
    // field id the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.barcodeContainer = barcodeContainer;
    this.barcodeDismiss = barcodeDismiss;
    this.barcodeName = barcodeName;
    this.barcodeValue = barcodeValue;
    this.blockingLoading = blockingLoading;
    this.categoriesList = categoriesList;
    this.categoriesListContainer = categoriesListContainer;
    this.frameContainer = frameContainer;
    this.navPlace = navPlace;
    this.navigationHeader = navigationHeader;
    this.noResults = noResults;
    this.progressBar2 = progressBar2;
    this.searchContainer = searchContainer;
    this.searchWithCode = searchWithCode;
    this.showAllBtn = showAllBtn;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setCategoryViewModel(@Nullable CategoriesViewModel categoryViewModel);

  @Nullable
  public CategoriesViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  @NonNull
  public static FragmentCategoriesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_categories_v3 under root and binds the result, so
    // the returned instance is the class chosen for that layout id.
    return ViewDataBinding.<FragmentCategoriesV3Binding>inflateInternal(inflater, R.layout.fragment_categories_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCategoriesV3Binding>inflateInternal(inflater, R.layout.fragment_categories_v3, null, false, component);
  }

  public static FragmentCategoriesV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the layout id mapping to a subclass of
    // this type, so the view must come from this layout.
    return (FragmentCategoriesV3Binding)bind(component, view, R.layout.fragment_categories_v3);
  }
}
