/*
 * Keeps tvMFATitle in step with the headerTotal LiveData of a StoresViewModel and forwards pending
 * work to the included no_results binding. Three events each set a bit in mDirtyFlags under a lock
 * and request a rebind: the view-model setter, a headerTotal change, and invalidateAll.
 * executeBindings takes and clears those bits. When a relevant bit is set it re-reads headerTotal
 * and hands the pair to AdapterBindingsKt.headerTotal. The local field ids are ordered differently
 * from the places binding: here 0 is headerTotal and 1 is noResults, and the dirty bits follow
 * that order.
 */
package com.caldato.dynamicshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.stores.AdapterBindingsKt;
import com.caldato.dynamicshelf.ui.stores.StoresViewModel;

import kotlin.Pair;

public class FragmentStoresBindingImpl extends FragmentStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover indices 0 to 10: the root, the title, the LinearLayout that holds the
        // include, the included binding at 3, and seven id-only views at 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Binds the no_results include found in the view at index 2 into slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"no_results"},
            new int[] {3},
            new int[] {R.layout.no_results});
        // Each index must match a cast in the private constructor, for example store_list at 10
        // becomes storeList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainTotals, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.search_container, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.searchBox, 8);
        sViewsWithIds.put(R.id.store_list_container, 9);
        sViewsWithIds.put(R.id.store_list, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentStoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers headerTotal at id 0 and noResults at id 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (NoResultsBinding) bindings[3]
            , (EditText) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(noResults);
        // tvMFATitle comes from slot 1. It is the only stored field whose tag is cleared; the
        // other tags cleared are on the root and the include holder.
        this.tvMFATitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x8, so the first pass sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask, so this bit alone makes executeBindings re-read
                // headerTotal.
                mDirtyFlags = 0x8L;
        }
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even when only the included binding has work and this binding's own flags
        // are clear.
        if (noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of storeViewModel
        if (8257547 == variableId) {
            // A non-null object of another type fails this cast. A null variable clears the view
            // model.
            setStoreViewModel((StoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable StoresViewModel StoreViewModel) {
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch headerTotal from the new model and move the
            // observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257547);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner for its own LiveData observers.
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeStoreViewModelHeaderTotal((LiveData<Pair<Integer, Integer>>) object, fieldId);
            case 1 :
                return onChangeNoResults((NoResultsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreViewModelHeaderTotal(LiveData<Pair<Integer, Integer>> StoreViewModelHeaderTotal, int fieldId) {
        // Each value change arrives as field id 0 and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoResults(NoResultsBinding NoResults, int fieldId) {
        // Any other field id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so a change to noResults alone leaves the title
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps any bits set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        StoresViewModel storeViewModel = mStoreViewModel;
        Pair<Integer, Integer> storeViewModelHeaderTotalGetValue = null;
        LiveData<Pair<Integer, Integer>> storeViewModelHeaderTotal = null;

        // The mask 0xd covers 0x1, 0x4 and 0x8. With only 0x2 set, 0x2 & 0xd is 0, and the header
        // is not rebound.
        if ((dirtyFlags & 0xdL) != 0) {



                if (storeViewModel != null) {
                    // read storeViewModel.headerTotal
                    storeViewModelHeaderTotal = storeViewModel.getHeaderTotal();
                }
                // Passing null when there is no view model removes the old observer from slot 0.
                updateLiveDataRegistration(0, storeViewModelHeaderTotal);


                // Without a LiveData, or before the LiveData holds a value, the pair stays null.
                if (storeViewModelHeaderTotal != null) {
                    // read storeViewModel.headerTotal.getValue()
                    storeViewModelHeaderTotalGetValue = storeViewModelHeaderTotal.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // headerTotal receives the pair exactly as read, null included, on every pass that has
            // a relevant bit.
            AdapterBindingsKt.headerTotal(this.tvMFATitle, storeViewModelHeaderTotalGetValue);
        }
        // Runs every time, whatever the bits, so the included binding applies its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(noResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeViewModel.headerTotal
        flag 1 (0x2L): noResults
        flag 2 (0x4L): storeViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
