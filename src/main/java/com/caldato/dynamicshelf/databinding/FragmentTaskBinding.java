/*
 * Declares the typed view fields and the TaskViewModel variable for the fragment_task layout,
 * leaving setTaskViewModel to a subclass that applies the model to the views. Instances come from
 * the static inflate and bind methods. The non-deprecated forms supply DataBindingUtil's default
 * component and delegate to the deprecated forms, which pass R.layout.fragment_task to
 * ViewDataBinding so it builds the concrete binding.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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
import com.caldato.dynamicshelf.ui.tasks.TaskViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addTask;

  @NonNull
  public final ConstraintLayout blockingLoading;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final ExpandableListView infoView;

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
  public final RecyclerView taskList;

  @NonNull
  public final SwipeRefreshLayout taskListContainer;

  @NonNull
  public final TextView textView6;

  /**
   * Stored by the subclass's setter and read back by getTaskViewModel; it is null until a model is
   * set.
   */
  protected TaskViewModel taskViewModel;

  /**
   * Only stores the views it is given. The component, root and local field count go straight to
   * ViewDataBinding.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTask, ConstraintLayout blockingLoading, Flow flow1,
      ExpandableListView infoView, TextView navCategory, TextView navItem, TextView navPlace,
      ConstraintLayout navigationHeader, ProgressBar progressBar2, RecyclerView taskList,
      SwipeRefreshLayout taskListContainer, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.blockingLoading = blockingLoading;
    this.flow1 = flow1;
    this.infoView = infoView;
    this.navCategory = navCategory;
    this.navItem = navItem;
    this.navPlace = navPlace;
    this.navigationHeader = navigationHeader;
    this.progressBar2 = progressBar2;
    this.taskList = taskList;
    this.taskListContainer = taskListContainer;
    this.textView6 = textView6;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setTaskViewModel(@Nullable TaskViewModel taskViewModel);

  @Nullable
  public TaskViewModel getTaskViewModel() {
    return taskViewModel;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_task and returns its binding, typed by the declared
    // return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and layout params from a parent are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by the fragment_task layout id, and the cast
    // assumes the view came from that layout.
    return (FragmentTaskBinding)ViewDataBinding.bind(component, view, R.layout.fragment_task);
  }
}
