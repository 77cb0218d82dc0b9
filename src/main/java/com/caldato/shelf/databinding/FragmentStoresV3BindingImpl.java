/*
 * Binds the stores list layout to a StoresViewModel and keeps two header views in sync with it.
 * The visibility of mainTotals follows the headerVisibility LiveData, and the tvMFATitle text
 * follows the headerTotal pair. Dirty-flag bits record what changed: 0x1 headerTotal, 0x2
 * headerVisibility, 0x4 the view model and 0x8 a full invalidation. executeBindings uses separate
 * masks, so an emission from one LiveData rebinds only the view that depends on it.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.shelf.R;

public class FragmentStoresV3BindingImpl extends FragmentStoresV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 3 through 7. Slots 0, 1 and 2 hold the root, mainTotals and
        // tvMFATitle, which are located by tag, and the constructor clears their tags.
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.search_container, 4);
        sViewsWithIds.put(R.id.store_list_container, 5);
        sViewsWithIds.put(R.id.store_list, 6);
        sViewsWithIds.put(R.id.no_results, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoresV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots, for indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStoresV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: headerTotal under id 0 and
        // headerVisibility under id 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.caldato.common.presentation.ErrorView) bindings[7]
            , (com.caldato.shelf.ui.views.SearchInput) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mainTotals.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMFATitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sets both header views, even before any view
        // model is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit passes both the 0xd and 0xe masks, so a full invalidation refreshes
                // both header bindings.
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
        // Accepts only the store view model id. Returns false for any other id, so unknown
        // variables are reported rather than silently stored.
        if (8126478 == variableId) {
            setStoreViewModel((com.caldato.shelf.ui.stores.StoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable com.caldato.shelf.ui.stores.StoresViewModel StoreViewModel) {
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            // Sets the view model bit, which passes both masks and so rereads both LiveData from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ids match the updateLiveDataRegistration calls in executeBindings: 0 for
                // headerTotal and 1 for headerVisibility.
                return onChangeStoreViewModelHeaderTotal((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeStoreViewModelHeaderVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreViewModelHeaderTotal(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> StoreViewModelHeaderTotal, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the total bit. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreViewModelHeaderVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> StoreViewModelHeaderVisibility, int fieldId) {
        // Marks only the visibility bit, so just the mainTotals visibility is recomputed on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes arriving mid-bind set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean headerVisibilityViewVISIBLEViewGONE = false;
        java.lang.Boolean storeViewModelHeaderVisibilityGetValue = null;
        com.caldato.shelf.ui.stores.StoresViewModel storeViewModel = mStoreViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> storeViewModelHeaderVisibility = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> storeViewModelHeaderTotalValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> storeViewModelHeaderTotal = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the total, view model and invalidate bits. For example, when only
            // headerVisibility emits, the flags are 0x2, 0x2 & 0xd is 0, and headerTotal is
            // neither reread nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (storeViewModel != null) {
                        // read storeViewModel.headerTotal
                        storeViewModelHeaderTotal = storeViewModel.getHeaderTotal();
                    }
                    // Registration runs with null too, which drops the observer on an old model's
                    // LiveData when the view model is replaced or cleared.
                    updateLiveDataRegistration(0, storeViewModelHeaderTotal);


                    if (storeViewModelHeaderTotal != null) {
                        // read storeViewModel.headerTotal.getValue()
                        storeViewModelHeaderTotalValue = storeViewModelHeaderTotal.getValue();
                    }
            }
            // 0xe is the visibility, view model and invalidate bits. A lone headerTotal emission
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (storeViewModel != null) {
                        // read storeViewModel.headerVisibility
                        storeViewModelHeaderVisibility = storeViewModel.getHeaderVisibility();
                    }
                    updateLiveDataRegistration(1, storeViewModelHeaderVisibility);


                    // A missing LiveData or an unset value leaves the Boolean null, and safeUnbox
                    // below turns that into false.
                    if (storeViewModelHeaderVisibility != null) {
                        // read storeViewModel.headerVisibility.getValue()
                        storeViewModelHeaderVisibilityGetValue = storeViewModelHeaderVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(storeViewModel.headerVisibility.getValue())
                    headerVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(storeViewModelHeaderVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Called with false whenever no visibility value exists yet.
            com.caldato.shelf.ui.stores.AdapterBindingsKt.headerVisibility(this.mainTotals, headerVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called with a null pair when there is no view model, no LiveData or no value yet.
            com.caldato.shelf.ui.stores.AdapterBindingsKt.headerTotal(this.tvMFATitle, storeViewModelHeaderTotalValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): storeViewModel.headerTotal
        flag 1 (0x2L): storeViewModel.headerVisibility
    flag mapping end*/
}
