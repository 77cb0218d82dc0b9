/*
 * Abstract data-binding class for the fragment_categories layout. It holds final references to the
 * layout's views, where noResults is the nested binding of an included layout, plus one bindable
 * CategoriesViewModel kept in a protected field. The subclass's setCategoryViewModel stores the
 * model and schedules a rebind. After that, the generated bindings read its LiveData to fill
 * navPlace, barcodeValue and barcodeContainer's visibility. The static inflate and bind overloads
 * all end in the library's inflateInternal or bind with R.layout.fragment_categories, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.categories.CategoriesViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter and null until a model is set; while it is null, the bound
   * views get null text and a hidden barcode container.
   */
  protected CategoriesViewModel categoryViewModel;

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
  public final RecyclerView categoriesList;

  @NonNull
  public final SwipeRefreshLayout categoriesListContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView navPlace;

  @NonNull
  public final ConstraintLayout navigationHeader;

  /**
   * Binding for the included no_results layout; the subclass forwards lifecycle owner,
   * invalidation and execution to it.
   */
  @NonNull
  public final NoResultsBinding noResults;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final FloatingActionButton searchWithCode;

  @NonNull
  public final Button showAllBtn;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentCategoriesBindingImpl passes 4.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTask, ConstraintLayout barcodeContainer, ImageButton barcodeDismiss,
      TextView barcodeName, TextView barcodeValue, RecyclerView categoriesList,
      SwipeRefreshLayout categoriesListContainer, ImageView imageView2, TextView navPlace,
      ConstraintLayout navigationHeader, NoResultsBinding noResults, EditText searchBox,
      ConstraintLayout searchContainer, FloatingActionButton searchWithCode, Button showAllBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.barcodeContainer = barcodeContainer;
    this.barcodeDismiss = barcodeDismiss;
    this.barcodeName = barcodeName;
    this.barcodeValue = barcodeValue;
    this.categoriesList = categoriesList;
    this.categoriesListContainer = categoriesListContainer;
    this.imageView2 = imageView2;
    this.navPlace = navPlace;
    this.navigationHeader = navigationHeader;
    this.noResults = noResults;
    this.searchBox = searchBox;
    this.searchContainer = searchContainer;
    this.searchWithCode = searchWithCode;
    this.showAllBtn = showAllBtn;
  }

  /**
   * Implementations must store the model in categoryViewModel and request a rebind; the views
   * change only when bindings next execute.
   */
  public abstract void setCategoryViewModel(@Nullable CategoriesViewModel categoryViewModel);

  @Nullable
  public CategoriesViewModel getCategoryViewModel() {
    return categoryViewModel;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_categories; the library selects the binding
    // class by that layout id.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
