/*
 * Binds a ManualTask and a ManualTaskListener to the item_manual_task row. setClickListener and
 * setTask store their values and set dirty bits 1 and 2, and invalidateAll sets bit 4.
 * executeBindings consumes the bits: a task change or a full refresh updates the icon text,
 * progress bar and task name, while the long-click and click handlers are attached only on a full
 * refresh. Both handlers call back into this binding, which forwards them to whichever listener
 * and task are stored when the gesture happens.
 */
package com.caldato.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;
import com.caldato.shelf.data.repository.models.ManualTask;
import com.caldato.shelf.generated.callback.Function0;
import com.caldato.shelf.generated.callback.OnClickListener;
import com.caldato.shelf.ui.tasks.manual.AdapterBindingsKt;
import com.caldato.shelf.ui.tasks.manual.ManualTaskListener;

import kotlin.Unit;

public class ItemManualTaskBindingImpl extends ItemManualTaskBinding
        implements Function0.Listener, OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Long presses come through this callback with source id 1 into _internalCallbackInvoke; plain
     * clicks come through mCallback2 with source id 2 into _internalCallbackOnClick.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator is found by id into slot 4, and it is the only one of the five views whose
        // tag the constructor does not clear.
        sViewsWithIds.put(R.id.separator, 4);
    }

    public ItemManualTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemManualTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 0 is the root layout, 1 the icon, 2 the task name, 3 the progress
        // bar and 4 the separator.
        super(bindingComponent, root, 0, (TextView)bindings[1], (ConstraintLayout)bindings[0], (ProgressBar)bindings[3], (View)bindings[4], (TextView)bindings[2]);
        this.icon.setTag(null);
        this.linearLayout.setTag(null);
        this.progressBar3.setTag(null);
        this.taskName.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new Function0(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than the two checked return false, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (8126466 == variableId) {
            this.setClickListener((ManualTaskListener)variable);
        } else if (8126482 == variableId) {
            this.setTask((ManualTask)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ManualTaskListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(8126466);
        super.requestRebind();
    }

    @Override
    public void setTask(@Nullable ManualTask task) {
        this.mTask = task;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(8126482);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a bit set by a setter during binding
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ManualTask task = mTask;
        // Example: setTask leaves the flags at 2, and 2 & 6 is nonzero, so the three views are
        // refreshed from the task, which may be null. setClickListener alone leaves 1, which
        // matches neither mask; no refresh is needed because the handlers read the listener when
        // they fire.
        if ((dirtyFlags & 6L) != 0L) {
            AdapterBindingsKt.indicatorString(this.icon, task);
            AdapterBindingsKt.isLoading(this.progressBar3, task);
            AdapterBindingsKt.descriptionString(this.taskName, task);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Because both handlers are attached only under bit 4, they are set on the first pass
            // and again only after invalidateAll.
            com.caldato.shelf.ui.tasks.AdapterBindingsKt.androidOnLongClick(this.linearLayout, this.mCallback1);
            this.linearLayout.setOnClickListener(this.mCallback2);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        ManualTaskListener clickListener = mClickListener;
        ManualTask task = mTask;
        // Without a listener the long press does nothing beyond returning null.
        boolean hasListener = clickListener != null;
        if (hasListener) {
            clickListener.onLongClick(task);
        }

        return null;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ManualTaskListener clickListener = mClickListener;
        ManualTask task = mTask;
        // A missing listener makes the click a no-op; the stored task is passed even when null.
        boolean hasListener = clickListener != null;
        if (hasListener) {
            clickListener.onClick(task);
        }

    }
}
