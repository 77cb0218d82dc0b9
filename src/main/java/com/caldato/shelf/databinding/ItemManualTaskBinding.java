/*
 * Holds the views of the item_manual_task row (icon and task name texts, a progress bar, a
 * separator and the clickable root) along with the ManualTask and ManualTaskListener that a
 * subclass binds into them. The inflate and bind factories create a binding from the
 * item_manual_task resource or wrap a view already inflated from it. The plain overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;
import com.caldato.shelf.data.repository.models.ManualTask;
import com.caldato.shelf.ui.tasks.manual.ManualTaskListener;

public abstract class ItemManualTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView icon;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView taskName;
    /**
     * Null until the subclass setters run; getClickListener and getTask only return the stored
     * references.
     */
    protected ManualTaskListener mClickListener;
    protected ManualTask mTask;

    protected ItemManualTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView icon, ConstraintLayout linearLayout, ProgressBar progressBar3, View separator,
            TextView taskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.progressBar3 = progressBar3;
        this.separator = separator;
        this.taskName = taskName;
    }

    @Nullable
    public ManualTaskListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public ManualTask getTask() {
        return mTask;
    }

    public abstract void setClickListener(@Nullable ManualTaskListener clickListener);

    public abstract void setTask(@Nullable ManualTask task);

    /**
     * A parent with attachToRoot false lets the root's layout attributes be resolved against it,
     * but leaves adding the view to the caller.
     */
    @NonNull
    public static ItemManualTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemManualTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemManualTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_manual_task, root, attachToRoot,
                component);
    }

    /**
     * With no parent the view is neither attached nor given layout parameters from one.
     */
    @NonNull
    @Deprecated
    public static ItemManualTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_manual_task, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating, filling in the default component.
     */
    public static ItemManualTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemManualTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemManualTaskBinding)ViewDataBinding.bind(component, view, R.layout.item_manual_task);
    }
}
