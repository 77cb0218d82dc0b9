package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.common.presentation.ErrorView;
import com.caldato.shelf.R;
import com.caldato.shelf.ui.places.PlacesViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The type Fragment places v 3 binding.
 */
public abstract class FragmentPlacesV3Binding extends ViewDataBinding {
  /**
   * Base type for the places layout. It holds the view references and the placesViewModel
   * variable. The concrete subclass decides how setting the model triggers updates.
   */
  @NonNull
  public final ConstraintLayout blockingLoading;

  @NonNull
  public final ErrorView errorView;

  /**
   * This is the binding of a nested layout, not a plain view. Its own views are reached through
   * it.
   */
  @NonNull
  public final NoResultsV3Binding noResults;

  @NonNull
  public final RecyclerView placeList;

  @NonNull
  public final SwipeRefreshLayout placeListContainer;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final FloatingActionButton searchWithCode;

  /**
   * Stays null until setPlacesViewModel is called, so getPlacesViewModel may return null.
   */
  protected PlacesViewModel placesViewModel;

  /**
   * Instantiates a new Fragment places v 3 binding.
   *
   * @param _bindingComponent the _binding component
   * @param _root the _root
   * @param _localFieldCount the _local field count
   * @param blockingLoading the blocking loading
   * @param errorView the error view
   * @param noResults the no results
   * @param placeList the place list
   * @param placeListContainer the place list container
   * @param progressBar2 the progress bar 2
   * @param searchWithCode the search with code
   */
  protected FragmentPlacesV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockingLoading, ErrorView errorView, NoResultsV3Binding noResults,
      RecyclerView placeList, SwipeRefreshLayout placeListContainer, ProgressBar progressBar2,
      FloatingActionButton searchWithCode) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingLoading = blockingLoading;
    this.errorView = errorView;
    this.noResults = noResults;
    this.placeList = placeList;
    this.placeListContainer = placeListContainer;
    this.progressBar2 = progressBar2;
    this.searchWithCode = searchWithCode;
  }

  /**
   * Gets places view model.
   *
   * @return the places view model
   */
  @Nullable
  public PlacesViewModel getPlacesViewModel() {
    return placesViewModel;
  }

  /**
   * Inflate fragment places v 3 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @param component the component
   * @return the fragment places v 3 binding
   */
  @Deprecated
  @NonNull
  public static FragmentPlacesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The deprecated overloads take an explicit component. The non-deprecated ones forward here
    // with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_places_v3, parent, attachToParent, component);
  }

  /**
   * Inflate fragment places v 3 binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the fragment places v 3 binding
   */
  @Deprecated
  @NonNull
  public static FragmentPlacesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentPlacesV3Binding>inflateInternal(inflater, R.layout.fragment_places_v3, null, false, component);
  }

  /**
   * Inflate fragment places v 3 binding.
   *
   * @param inflater the inflater
   * @return the fragment places v 3 binding
   */
  @NonNull
  public static FragmentPlacesV3Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment places v 3 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment places v 3 binding
   */
  @NonNull
  public static FragmentPlacesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent is not guarded here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind fragment places v 3 binding.
   *
   * @param view the view
   * @param component the component
   * @return the fragment places v 3 binding
   */
  @Deprecated
  public static FragmentPlacesV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being fragment_places_v3. A view from another layout does
    // not yield this type.
    return (FragmentPlacesV3Binding)bind(component, view, R.layout.fragment_places_v3);
  }

  /**
   * Bind fragment places v 3 binding.
   *
   * @param view the view
   * @return the fragment places v 3 binding
   */
  public static FragmentPlacesV3Binding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sets places view model.
   *
   * @param placesViewModel the places view model
   */
  public abstract void setPlacesViewModel(@Nullable PlacesViewModel placesViewModel);
}
