/*
 * Declares the view fields and the inflate and bind entry points for the fragment_task_v3 layout,
 * leaving the binding logic to a subclass. The constructor receives each view already found and
 * stores it in a final field. setTaskViewModel is abstract, and getTaskViewModel returns whatever
 * the subclass stored in mTaskViewModel. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with this layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.caldato.shelf.R;
import com.caldato.shelf.ui.tasks.TaskViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTaskV3Binding extends ViewDataBinding {
  // variables
  @Nullable
  protected TaskViewModel mTaskViewModel;

  @NonNull
  public final FloatingActionButton addTask;

  @NonNull
  public final ConstraintLayout blockingLoading;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageButton dynamicDataSource;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final ImageView itemInfoIcon;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final TextView navCategory;

  @NonNull
  public final TextView navItem;

  @NonNull
  public final TextView navPlace;

  @NonNull
  public final ConstraintLayout navigationHeader;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout showItemInfo;

  @NonNull
  public final FrameLayout taskContainer;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already found in the layout and are only stored here; the parameter view1 becomes the field
   * named view.
   */
  protected FragmentTaskV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTask, ConstraintLayout blockingLoading,
      BottomNavigationView bottomNavigation, ImageButton dynamicDataSource, Flow flow1,
      ImageView itemInfoIcon, TextView listHeader, TextView navCategory, TextView navItem,
      TextView navPlace, ConstraintLayout navigationHeader, ProgressBar progressBar2,
      ConstraintLayout showItemInfo, FrameLayout taskContainer, TextView textView7, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.blockingLoading = blockingLoading;
    this.bottomNavigation = bottomNavigation;
    this.dynamicDataSource = dynamicDataSource;
    this.flow1 = flow1;
    this.itemInfoIcon = itemInfoIcon;
    this.listHeader = listHeader;
    this.navCategory = navCategory;
    this.navItem = navItem;
    this.navPlace = navPlace;
    this.navigationHeader = navigationHeader;
    this.progressBar2 = progressBar2;
    this.showItemInfo = showItemInfo;
    this.taskContainer = taskContainer;
    this.textView7 = textView7;
    this.view = view1;
  }

  /**
   * FragmentTaskV3BindingImpl stores the model in mTaskViewModel, marks it dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setTaskViewModel(@Nullable TaskViewModel taskViewModel);

  @Nullable
  public TaskViewModel getTaskViewModel() {
    return mTaskViewModel;
  }

  /**
   * When attachToRoot is true, root receives the inflated view.
   */
  @NonNull
  public static FragmentTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static FragmentTaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is passed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskV3Binding>inflateInternal(inflater, R.layout.fragment_task_v3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskV3Binding>inflateInternal(inflater, R.layout.fragment_task_v3, root, attachToRoot, component);
  }

  /**
   * view is expected to be the root inflated from fragment_task_v3, since that layout id is passed
   * along with it.
   */
  @NonNull
  public static FragmentTaskV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskV3Binding)bind(component, view, R.layout.fragment_task_v3);
  }
}
