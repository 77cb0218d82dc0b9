/*
 * Binds the store home layout to a StoreHomeViewModel and keeps only the task counter text in sync
 * with it. The constructor finds every view once through mapBindings and hands them to the
 * superclass. A dirty-flag bitmask records what changed: 0x1 is the counter LiveData, 0x2 the view
 * model and 0x4 a full invalidation. Setting the view model or a LiveData emission sets a bit and
 * schedules a rebind. executeBindings then re-registers the LiveData observer and passes the
 * current pair to the storeTaskCounter adapter.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.shelf.R;

public class FragmentStoreHomeV3BindingImpl extends FragmentStoreHomeV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 are not listed because
        // those two views are located by tag rather than id, and they are the two views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_home_swipe, 2);
        sViewsWithIds.put(R.id.task_counter_label, 3);
        sViewsWithIds.put(R.id.task_lbl, 4);
        sViewsWithIds.put(R.id.lock_task, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.activity_selection_lbl, 7);
        sViewsWithIds.put(R.id.search_container, 8);
        sViewsWithIds.put(R.id.scanner_btn, 9);
        sViewsWithIds.put(R.id.locked_task_indicator, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.locked_task_name, 12);
        sViewsWithIds.put(R.id.clear_locked_task, 13);
        sViewsWithIds.put(R.id.noResults, 14);
        sViewsWithIds.put(R.id.gContent, 15);
        sViewsWithIds.put(R.id.blockingLoading, 16);
        sViewsWithIds.put(R.id.progressBar2, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. Any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreHomeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 slots, one for each index from 0 to 17 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStoreHomeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.caldato.common.presentation.ErrorView) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (com.caldato.shelf.ui.views.SearchInput) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the root and the counter view are cleared once the views are captured, so the
        // tag values used to find them do not stay on the views.
        this.mboundView0.setTag(null);
        this.taskCounterNumber.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every binding, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the full-invalidate bit alone already passes the 0x7
        // mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the view model variable is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller knows this layout has no such variable.
        if (8126477 == variableId) {
            setStoreHomeViewModel((com.caldato.shelf.ui.storehome.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreHomeViewModel(@Nullable com.caldato.shelf.ui.storehome.StoreHomeViewModel StoreHomeViewModel) {
        this.mStoreHomeViewModel = StoreHomeViewModel;
        synchronized(this) {
            // Marks the view model bit. notifyPropertyChanged then informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126477);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the storeTaskCounter LiveData registered in executeBindings.
                // Changes reported under any other id are ignored.
                return onChangeStoreHomeViewModelStoreTaskCounter((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreHomeViewModelStoreTaskCounter(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> StoreHomeViewModelStoreTaskCounter, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is how a LiveData emission is
        // reported. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.Integer, java.lang.Integer> storeHomeViewModelStoreTaskCounterValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> storeHomeViewModelStoreTaskCounter = null;
        com.caldato.shelf.ui.storehome.StoreHomeViewModel storeHomeViewModel = this.mStoreHomeViewModel;

        // The 0x7 mask covers the counter, view model and full-invalidate bits, so any one of them
        // rereads the counter. For example, after setStoreHomeViewModel alone the flags are 0x2,
        // and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (storeHomeViewModel != null) {
                    // read storeHomeViewModel.storeTaskCounter
                    storeHomeViewModelStoreTaskCounter = storeHomeViewModel.getStoreTaskCounter();
                }
                // Registration runs even for a null LiveData. This replaces the observer on the
                // previous view model's LiveData, so a swapped or cleared view model stops driving
                // this view.
                updateLiveDataRegistration(0, storeHomeViewModelStoreTaskCounter);


                if (storeHomeViewModelStoreTaskCounter != null) {
                    // read storeHomeViewModel.storeTaskCounter.getValue()
                    storeHomeViewModelStoreTaskCounterValue = storeHomeViewModelStoreTaskCounter.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no emitted value yet, the adapter is called with
            // null.
            com.caldato.shelf.ui.storehome.AdapterBindingsKt.storeTaskCounter(this.taskCounterNumber, storeHomeViewModelStoreTaskCounterValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): storeHomeViewModel.storeTaskCounter
    flag mapping end*/
}
