/*
 * Defines the store home fragment binding. It holds final references to seventeen views along with
 * the StoreHomeViewModel variable. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_store_home_v3. The default component is used when
 * none is passed. setStoreHomeViewModel is left abstract for a concrete binding to supply.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.common.presentation.ErrorView;
import com.caldato.shelf.R;
import com.caldato.shelf.ui.storehome.StoreHomeViewModel;
import com.caldato.shelf.ui.views.SearchInput;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentStoreHomeV3Binding extends ViewDataBinding {
  @NonNull
  public final TextView activitySelectionLbl;

  @NonNull
  public final ConstraintLayout blockingLoading;

  @NonNull
  public final ImageButton clearLockedTask;

  /**
   * Because this is a constraint Group, a visibility change on it applies to every view that it
   * references.
   */
  @NonNull
  public final Group gContent;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout lockTask;

  @NonNull
  public final ConstraintLayout lockedTaskIndicator;

  @NonNull
  public final TextView lockedTaskName;

  /**
   * Despite the name, this is an ErrorView rather than an included binding, so there is no nested
   * binding here to invalidate or flush.
   */
  @NonNull
  public final ErrorView noResults;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ExtendedFloatingActionButton scannerBtn;

  @NonNull
  public final SearchInput searchContainer;

  @NonNull
  public final SwipeRefreshLayout storeHomeSwipe;

  @NonNull
  public final LinearLayout taskCounterLabel;

  @NonNull
  public final TextView taskCounterNumber;

  @NonNull
  public final TextView taskLbl;

  /**
   * This field is null until a model is set, and getStoreHomeViewModel returns it as it is.
   */
  protected StoreHomeViewModel mStoreHomeViewModel;

  protected FragmentStoreHomeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activitySelectionLbl, ConstraintLayout blockingLoading, ImageButton clearLockedTask,
      Group gContent, ImageView imageView3, ImageView imageView4, ConstraintLayout lockTask,
      ConstraintLayout lockedTaskIndicator, TextView lockedTaskName, ErrorView noResults,
      ProgressBar progressBar2, ExtendedFloatingActionButton scannerBtn,
      SearchInput searchContainer, SwipeRefreshLayout storeHomeSwipe, LinearLayout taskCounterLabel,
      TextView taskCounterNumber, TextView taskLbl) {
    // _localFieldCount sets the base class's count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectionLbl = activitySelectionLbl;
    this.blockingLoading = blockingLoading;
    this.clearLockedTask = clearLockedTask;
    this.gContent = gContent;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.lockTask = lockTask;
    this.lockedTaskIndicator = lockedTaskIndicator;
    this.lockedTaskName = lockedTaskName;
    this.noResults = noResults;
    this.progressBar2 = progressBar2;
    this.scannerBtn = scannerBtn;
    this.searchContainer = searchContainer;
    this.storeHomeSwipe = storeHomeSwipe;
    this.taskCounterLabel = taskCounterLabel;
    this.taskCounterNumber = taskCounterNumber;
    this.taskLbl = taskLbl;
  }

  /**
   * Declared without a body. Each concrete binding decides how the model is stored and how a
   * rebind is triggered.
   */
  public abstract void setStoreHomeViewModel(@Nullable StoreHomeViewModel storeHomeViewModel);

  @Nullable
  public StoreHomeViewModel getStoreHomeViewModel() {
    return mStoreHomeViewModel;
  }

  @NonNull
  public static FragmentStoreHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_store_home_v3 and returns its binding. The typed result
    // assumes that this layout maps to this class.
    return ViewDataBinding.<FragmentStoreHomeV3Binding>inflateInternal(inflater, R.layout.fragment_store_home_v3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<FragmentStoreHomeV3Binding>inflateInternal(inflater, R.layout.fragment_store_home_v3, null, false, component);
  }

  public static FragmentStoreHomeV3Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreHomeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the layout id, and the cast assumes the view came
    // from fragment_store_home_v3.
    return (FragmentStoreHomeV3Binding)bind(component, view, R.layout.fragment_store_home_v3);
  }
}
