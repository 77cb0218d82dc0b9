package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.caldato.shelf.R;
import com.caldato.shelf.ui.items.ItemsViewModel;
import com.caldato.shelf.ui.views.SearchInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The type Fragment items v 3 binding.
 */
public abstract class FragmentItemsV3Binding extends ViewDataBinding {
  /**
   * Base type for the items layout. It holds the view references and the itemViewModel variable.
   * The concrete subclass decides how setting the model triggers updates.
   */
  @NonNull
  public final FloatingActionButton addTask;

  @NonNull
  public final ConstraintLayout blockingLoading;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final SwipeRefreshLayout itemsListContainer;

  @NonNull
  public final TextView navCategory;

  @NonNull
  public final TextView navPlace;

  @NonNull
  public final ConstraintLayout navigationHeader;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final SearchInput searchContainer;

  @NonNull
  public final FloatingActionButton searchWithCode;

  /**
   * Stays null until setItemViewModel is called, so getItemViewModel may return null.
   */
  protected ItemsViewModel itemViewModel;

  /**
   * Instantiates a new Fragment items v 3 binding.
   *
   * @param _bindingComponent the _binding component
   * @param _root the _root
   * @param _localFieldCount the _local field count
   * @param addTask the add task
   * @param blockingLoading the blocking loading
   * @param flow1 the flow 1
   * @param frameContainer the frame container
   * @param itemsList the items list
   * @param itemsListContainer the items list container
   * @param navCategory the nav category
   * @param navPlace the nav place
   * @param navigationHeader the navigation header
   * @param progressBar2 the progress bar 2
   * @param searchContainer the search container
   * @param searchWithCode the search with code
   */
  protected FragmentItemsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTask, ConstraintLayout blockingLoading, Flow flow1,
      FrameLayout frameContainer, RecyclerView itemsList,
      SwipeRefreshLayout itemsListContainer, TextView navCategory, TextView navPlace,
      ConstraintLayout navigationHeader, ProgressBar progressBar2, SearchInput searchContainer,
      FloatingActionButton searchWithCode) {
    // _localFieldCount is the number of observable slots the subclass may register. It must match
    // the number of cases its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.blockingLoading = blockingLoading;
    this.flow1 = flow1;
    this.frameContainer = frameContainer;
    this.itemsList = itemsList;
    this.itemsListContainer = itemsListContainer;
    this.navCategory = navCategory;
    this.navPlace = navPlace;
    this.navigationHeader = navigationHeader;
    this.progressBar2 = progressBar2;
    this.searchContainer = searchContainer;
    this.searchWithCode = searchWithCode;
  }

  /**
   * Gets item view model.
   *
   * @return the item view model
   */
  @Nullable
  public ItemsViewModel getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Inflate fragment items v 3 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @param component the component
   * @return the fragment items v 3 binding
   */
  @Deprecated
  @NonNull
  public static FragmentItemsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The deprecated overloads take an explicit component. The non-deprecated ones forward here
    // with the default component instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_items_v3, parent, attachToParent, component);
  }

  /**
   * Inflate fragment items v 3 binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the fragment items v 3 binding
   */
  @Deprecated
  @NonNull
  public static FragmentItemsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentItemsV3Binding>inflateInternal(inflater, R.layout.fragment_items_v3, null, false, component);
  }

  /**
   * Inflate fragment items v 3 binding.
   *
   * @param inflater the inflater
   * @return the fragment items v 3 binding
   */
  @NonNull
  public static FragmentItemsV3Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment items v 3 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment items v 3 binding
   */
  @NonNull
  public static FragmentItemsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent is not guarded here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind fragment items v 3 binding.
   *
   * @param view the view
   * @param component the component
   * @return the fragment items v 3 binding
   */
  @Deprecated
  public static FragmentItemsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given being fragment_items_v3. Binding a view from another
    // layout does not produce this type.
    return (FragmentItemsV3Binding)bind(component, view, R.layout.fragment_items_v3);
  }

  /**
   * Bind fragment items v 3 binding.
   *
   * @param view the view
   * @return the fragment items v 3 binding
   */
  public static FragmentItemsV3Binding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sets item view model.
   *
   * @param itemViewModel the item view model
   */
  public abstract void setItemViewModel(@Nullable ItemsViewModel itemViewModel);
}
