/*
 * Concrete binding for a task row. It fades the row by the task's background alpha, shows status,
 * name and execution date through adapter functions, and passes both a click and a long click on
 * the inner row layout to a TaskListener with the current task. Each of the three setters sets one
 * dirty bit and requests a rebind. executeBindings takes the bits under the lock and tests masks
 * that combine them with the full-invalidation bit 0x8 to choose which views to refresh. A
 * View.OnClickListener and a Kotlin Function0 are built once and route back into the two
 * _internalCallback methods, which read the listener and task when fired.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.shelf.R;

public class ItemTaskV3BindingImpl extends ItemTaskV3Binding implements com.caldato.shelf.generated.callback.Function0.Listener, com.caldato.shelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are listed here. Per the constructor casts, slots 0 to 4 hold the root, the
        // inner row layout, the status frame, the name and the date.
        sViewsWithIds.put(R.id.progressBar3, 5);
        sViewsWithIds.put(R.id.statusPending, 6);
        sViewsWithIds.put(R.id.statusExpired, 7);
        sViewsWithIds.put(R.id.statusDone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemTaskV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTaskV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // linearLayout here is bindings[1], a layout separate from the root bindings[0], so the
        // alpha and both click handlers apply to that inner layout rather than the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIcon.setTag(null);
        this.taskExecutionDate.setTag(null);
        this.taskName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.caldato.shelf.generated.callback.Function0(this, 2);
        mCallback8 = new com.caldato.shelf.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x8 set. Every mask in executeBindings (0xd, 0xc, 0x8) contains 0x8, so the
        // first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits, since 0x8 alone already selects every
                // branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these three ids are accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails at the cast.
        if (8126475 == variableId) {
            setState((com.caldato.shelf.data.repository.models.TaskState) variable);
        }
        else if (8126466 == variableId) {
            setClickListener((com.caldato.shelf.ui.tasks.scheduled.TaskListener) variable);
        }
        else if (8126482 == variableId) {
            setTask((com.caldato.shelf.data.models.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.caldato.shelf.data.repository.models.TaskState Value) {
        this.state = Value;
        synchronized(this) {
            // Bit 0x1 is in mask 0xd but not in 0xc, so a state change alone refreshes only the
            // date text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126475);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.caldato.shelf.ui.tasks.scheduled.TaskListener Value) {
        this.clickListener = Value;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a listener change alone refreshes no view. Both callbacks
            // read clickListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126466);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.caldato.shelf.data.models.Task Value) {
        this.task = Value;
        synchronized(this) {
            // Bit 0x4 is in both 0xc and 0xd, so a new task refreshes the alpha, status, name and
            // date.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126482);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.caldato.shelf.data.repository.models.TaskState state = this.state;
        com.caldato.shelf.data.models.Task task = this.task;
        // Starts at 0 and stays 0 unless a task is present. A pass that matches 0xc with a null
        // task therefore sets the row alpha to 0.
        float taskItemAlphaTaskTaskItemLongClickEnabledInt0f = 0;

        // The outer 0xd test is wider than the inner 0xc test. With flags 0x1 (state only), the
        // outer test passes but the inner one fails, so the alpha is neither read here nor applied
        // below.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(task != null) {
                    // read task.getItemBackgroundAlpha()
                    taskItemAlphaTaskTaskItemLongClickEnabledInt0f = (task.getItemBackgroundAlpha());
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View.setAlpha exists from API 11 on
            if(getBuildSdkInt() >= 11) {
                this.linearLayout.setAlpha(taskItemAlphaTaskTaskItemLongClickEnabledInt0f);
            }
            com.caldato.shelf.ui.tasks.AdapterBindingsKt.taskStatus(this.statusIcon, task);
            com.caldato.shelf.ui.tasks.AdapterBindingsKt.nameString(this.taskName, task);
        }
        // Handlers are attached only on a full invalidation. They need no refresh afterwards
        // because they read the fields when fired.
        if ((dirtyFlags & 0x8L) != 0) {
            this.linearLayout.setOnClickListener(mCallback8);
            com.caldato.shelf.ui.tasks.AdapterBindingsKt.androidOnLongClick(this.linearLayout, mCallback9);
        }
        // The date depends on both task and state. For example, after setState alone the flags are
        // 0x1, and 0x1 & 0xd = 0x1, so this call is the only view update in that pass.
        if ((dirtyFlags & 0xdL) != 0) {
            com.caldato.shelf.ui.tasks.AdapterBindingsKt.dateString(this.taskExecutionDate, task, state);
        }
    }

    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // taskUnitF
        com.caldato.shelf.data.models.Task taskUnitF = null;
        // clickListener
        com.caldato.shelf.ui.tasks.scheduled.TaskListener clickListener = null;


        // Reads the task and listener when the long click fires. With no listener it does nothing.
        // It returns null as its Unit result in both cases.
        taskUnitF = task;
        clickListener = this.clickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onLongClick(taskUnitF);
        }
        return null;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // taskUnitF
        com.caldato.shelf.data.models.Task taskUnitF = null;
        // clickListener
        com.caldato.shelf.ui.tasks.scheduled.TaskListener clickListener = null;


        // Same field reads as the long-click path, but calls onClick; a null listener makes the
        // click a no-op.
        taskUnitF = task;
        clickListener = this.clickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(taskUnitF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): task
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
