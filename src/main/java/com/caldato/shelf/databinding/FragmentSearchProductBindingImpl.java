/*
 * Shows the search total as formatted text in counterProduct for the product-search layout.
 * Setting the search view model raises a dirty bit and requests a rebind. executeBindings then
 * reads the model's totalProductSearch LiveData and registers it as local field 0, so each update
 * sets bit 0 and causes another rebind. The value is formatted through a string resource. Every
 * other view is only held as a reference.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.shelf.R;

public class FragmentSearchProductBindingImpl extends FragmentSearchProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings receives null for included layouts.
        sIncludes = null;
        // Slots 0 and 1 are not in this table because frameContainer and counterProduct are found
        // by their binding tags. Only slots 2 to 7 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldato.shelf.R.id.search_container, 2);
        sViewsWithIds.put(com.caldato.shelf.R.id.counterLabel, 3);
        sViewsWithIds.put(com.caldato.shelf.R.id.items_list, 4);
        sViewsWithIds.put(com.caldato.shelf.R.id.suggestion_list, 5);
        sViewsWithIds.put(com.caldato.shelf.R.id.blockingLoading, 6);
        sViewsWithIds.put(com.caldato.shelf.R.id.progressBar2, 7);
    }

    public FragmentSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the six views found by id, plus frameContainer at slot 0 and
        // counterProduct at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (com.caldato.shelf.ui.views.SearchInput) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The tags on the two tag-found views are cleared once they are mapped.
        this.counterProduct.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(root);
        // A full invalidate here means counterProduct receives its first text on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone forces the full pass, because executeBindings tests the mask 0x7,
                // which includes it.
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
        // Only this id is accepted. Any other id returns false without changing state.
        if (8126474 == variableId) {
            setSearchViewModel((com.caldato.shelf.ui.searchproducts.SearchProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.caldato.shelf.ui.searchproducts.SearchProductViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 1 marks the model as changed, so the next pass reads totalProductSearch again
            // from the new model, which may be null.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this variable's change before the rebind is scheduled.
        notifyPropertyChanged(8126474);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and its emissions
                // arrive here.
                return onChangeSearchViewModelTotalProductSearch((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelTotalProductSearch(androidx.lifecycle.LiveData<java.lang.Integer> SearchViewModelTotalProductSearch, int fieldId) {
        // Field id 0 means the LiveData value changed. Bit 0 is raised, and returning true asks
        // the base class to schedule a rebind.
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // during this pass set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer searchViewModelTotalProductSearchGetValue = null;
        java.lang.String stringValueOfSearchViewModelTotalProductSearch = null;
        com.caldato.shelf.ui.searchproducts.SearchProductViewModel searchViewModel = mSearchViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> searchViewModelTotalProductSearch = null;

        // The mask 0x7 covers all three bits, so a new value, a new model or a full invalidate
        // each recompute the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (searchViewModel != null) {
                    searchViewModelTotalProductSearch = searchViewModel.getTotalProductSearch();
                }
                // Registering even when the value is null replaces the previous registration, so a
                // LiveData from an earlier model no longer drives the counter.
                updateLiveDataRegistration(0, searchViewModelTotalProductSearch);

                if (searchViewModelTotalProductSearch != null) {
                    // The value stays null when the model or its LiveData is null, or before the
                    // LiveData holds a value.
                    searchViewModelTotalProductSearchGetValue = searchViewModelTotalProductSearch.getValue();
                }

                // counter_products receives the Integer as its single format argument. With a
                // total of 12 the argument is 12, and a null total is still passed as the
                // argument.
                stringValueOfSearchViewModelTotalProductSearch = counterProduct.getResources().getString(R.string.counter_products, searchViewModelTotalProductSearchGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterProduct, stringValueOfSearchViewModelTotalProductSearch);
        }
    }
    // bit 0: searchViewModel.totalProductSearch, bit 1: searchViewModel, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
