/*
 * Declares the binding type for the item_task_v3 layout. It exposes the layout's views as public
 * final fields and holds three bindable values: a TaskListener, a TaskState and a Task. The
 * setters are abstract so the concrete binding can record a dirty bit and schedule a rebind; the
 * getters return the stored fields. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_task_v3. The forms
 * without a component argument supply DataBindingUtil's default component.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;
import com.caldato.shelf.data.models.Task;
import com.caldato.shelf.data.repository.models.TaskState;
import com.caldato.shelf.ui.tasks.scheduled.TaskListener;

public abstract class ItemTaskV3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Exposed only to callers; nothing in ItemTaskV3BindingImpl writes to it.
   */
  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ImageView statusDone;

  @NonNull
  public final ImageView statusExpired;

  @NonNull
  public final FrameLayout statusIcon;

  @NonNull
  public final ImageView statusPending;

  @NonNull
  public final TextView taskExecutionDate;

  @NonNull
  public final TextView taskName;

  protected TaskListener clickListener;

  /**
   * The concrete binding reads this only for the execution-date text, together with task.
   */
  protected TaskState state;

  /**
   * Drives the row alpha, status, name and date in the concrete binding; the listener callbacks
   * also pass it on.
   */
  protected Task task;

  protected ItemTaskV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, ProgressBar progressBar3, ImageView statusDone,
      ImageView statusExpired, FrameLayout statusIcon, ImageView statusPending,
      TextView taskExecutionDate, TextView taskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.progressBar3 = progressBar3;
    this.statusDone = statusDone;
    this.statusExpired = statusExpired;
    this.statusIcon = statusIcon;
    this.statusPending = statusPending;
    this.taskExecutionDate = taskExecutionDate;
    this.taskName = taskName;
  }

  public abstract void setClickListener(@Nullable TaskListener clickListener);

  @Nullable
  public TaskListener getClickListener() {
    return clickListener;
  }

  public abstract void setState(@Nullable TaskState state);

  @Nullable
  public TaskState getState() {
    return state;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return task;
  }

  @NonNull
  public static ItemTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Passes attachToParent through, so with true the root is added to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_v3, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_v3, null, false, component);
  }

  public static ItemTaskV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_task_v3 layout.
    return (ItemTaskV3Binding)ViewDataBinding.bind(component, view, R.layout.item_task_v3);
  }
}
