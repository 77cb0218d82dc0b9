/*
 * Declares the typed handle for the task row layout. It keeps final references to the row's views
 * and holds the click listener, adapter and task that a subclass setter stores. It also offers
 * static factories that inflate the item_task layout or attach to a view already inflated from it.
 * The setters are abstract, so the concrete subclass decides how a new value reaches the views;
 * the getters here only return the stored fields. The shorter inflate and bind overloads pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.data.models.Task;
import com.caldato.dynamicshelf.ui.tasks.ItemsAdapter;
import com.caldato.dynamicshelf.ui.tasks.TaskListener;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView statusDone;

  @NonNull
  public final ImageView statusExpired;

  @NonNull
  public final FrameLayout statusIcon;

  @NonNull
  public final ImageView statusPending;

  @NonNull
  public final ConstraintLayout taskContainer;

  @NonNull
  public final TextView taskName;

  /**
   * Listener that ItemTaskBindingImpl hands to the adapter on each click; it stays null until
   * setClickListener runs.
   */
  protected TaskListener clickListener;

  /**
   * Adapter whose checkForTaskClickBehaviour receives clicks in ItemTaskBindingImpl; while it is
   * null, clicks do nothing there.
   */
  protected ItemsAdapter adapter;

  /**
   * Task that drives the status icon and the name text; the subclass writes it in setTask.
   */
  protected Task task;

  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, ImageView statusDone, ImageView statusExpired,
      FrameLayout statusIcon, ImageView statusPending, ConstraintLayout taskContainer,
      TextView taskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.statusDone = statusDone;
    this.statusExpired = statusExpired;
    this.statusIcon = statusIcon;
    this.statusPending = statusPending;
    this.taskContainer = taskContainer;
    this.taskName = taskName;
  }

  public abstract void setClickListener(@Nullable TaskListener clickListener);

  @Nullable
  public TaskListener getClickListener() {
    return clickListener;
  }

  public abstract void setAdapter(@Nullable ItemsAdapter adapter);

  @Nullable
  public ItemsAdapter getAdapter() {
    return adapter;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return task;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_task.
    return (ItemTaskBinding)ViewDataBinding.bind(component, view, R.layout.item_task);
  }
}
