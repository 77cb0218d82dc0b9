/*
 * Declares the holder for the tags screen layout. It exposes sixteen views as public final fields,
 * including a nested NoResultsV3Binding for the no-results section, together with a TagsViewModel
 * variable that a concrete subclass stores through setTagsViewModel. The inflate overloads create
 * the fragment_tags_v3 layout and bind it, and the bind overloads wrap a view that is already
 * inflated. All of them pass through ViewDataBinding and cast the result to this type.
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
import com.caldato.shelf.ui.categoriesandtags.tags.TagsViewModel;
import com.caldato.shelf.ui.views.SearchInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTagsV3Binding extends ViewDataBinding {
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
   * Held as a binding of its own rather than a plain view, so the views of that section are
   * reached through this object's fields.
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
   * Written by the subclass setter. It stays null, and so does getTagsViewModel's result, until a
   * view model is set.
   */
  protected TagsViewModel mTagsViewModel;

  /**
   * The view arguments are assigned one-to-one to the fields in the same order. _localFieldCount
   * is handed to the base class as the number of observable fields the subclass registers.
   */
  protected FragmentTagsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTask, ConstraintLayout barcodeContainer, ImageButton barcodeDismiss,
      TextView barcodeName, TextView barcodeValue, ConstraintLayout blockingLoading,
      RecyclerView categoriesList, SwipeRefreshLayout categoriesListContainer,
      FrameLayout frameContainer, TextView navPlace, ConstraintLayout navigationHeader,
      NoResultsV3Binding noResults, ProgressBar progressBar2, SearchInput searchContainer,
      FloatingActionButton searchWithCode, Button showAllBtn) {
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

  public abstract void setTagsViewModel(@Nullable TagsViewModel tagsViewModel);

  @Nullable
  public TagsViewModel getTagsViewModel() {
    return mTagsViewModel;
  }

  @NonNull
  public static FragmentTagsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, as do the other non-deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagsV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the new view detached for the caller to
    // add.
    return ViewDataBinding.<FragmentTagsV3Binding>inflateInternal(inflater, R.layout.fragment_tags_v3, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTagsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The full overload that the three-argument inflate delegates to. It inflates fragment_tags_v3
    // under the given parent and returns the typed binding.
    return ViewDataBinding.<FragmentTagsV3Binding>inflateInternal(inflater, R.layout.fragment_tags_v3, root, attachToRoot, component);
  }

  public static FragmentTagsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is done for fragment_tags_v3, so the view is expected to be the root of that
    // layout before the cast is applied.
    return (FragmentTagsV3Binding)bind(component, view, R.layout.fragment_tags_v3);
  }
}
