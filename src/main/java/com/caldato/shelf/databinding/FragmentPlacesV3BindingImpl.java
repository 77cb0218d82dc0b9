/*
 * Connects the places fragment layout to its views. It maps the inflated view tree into a
 * nine-slot array, hands the typed views to FragmentPlacesV3Binding, and tracks pending work in a
 * dirty-bit mask. The layout includes a no-results layout, and that binding is nested here.
 * Invalidation, pending-binding checks, the lifecycle owner and bind execution are each forwarded
 * to the nested binding. setVariable accepts only one variable id and stores its value in
 * placesViewModel.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlacesV3BindingImpl extends FragmentPlacesV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings below. Slot 1 hosts an include of
        // no_results_v3, whose root lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"no_results_v3"},
            new int[] {2},
            new int[] {com.caldato.shelf.R.layout.no_results_v3});
        // Views that are found by id go into fixed slots 3 to 8, which the private constructor
        // reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldato.shelf.R.id.place_list_container, 3);
        sViewsWithIds.put(com.caldato.shelf.R.id.placeList, 4);
        sViewsWithIds.put(com.caldato.shelf.R.id.errorView, 5);
        sViewsWithIds.put(com.caldato.shelf.R.id.blockingLoading, 6);
        sViewsWithIds.put(com.caldato.shelf.R.id.progressBar2, 7);
        sViewsWithIds.put(com.caldato.shelf.R.id.search_with_code, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPlacesV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array, so every cast index in the private
        // constructor depends on the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlacesV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Local field 0 is the nested noResults
        // binding, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.caldato.common.presentation.ErrorView) bindings[5]
            , (com.caldato.shelf.databinding.NoResultsV3Binding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding tags that mapBindings used to locate these two
        // layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers noResults as a child binding so that its changes and rebinds pass through this
        // binding.
        setContainedBinding(this.noResults);
        setRootTag(root);
        // Starts with a full invalidate so that the first executeBindings covers everything,
        // including the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit. Assigning it rather than OR-ing replaces any
                // other pending bits, since a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately or its
        // views would not be refreshed.
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the nested binding is asked after the lock
            // is released, so true means either level has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (8126472 == variableId) {
            setPlacesViewModel((com.caldato.shelf.ui.places.PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlacesViewModel(@Nullable com.caldato.shelf.ui.places.PlacesViewModel PlacesViewModel) {
        this.placesViewModel = PlacesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoResults((com.caldato.shelf.databinding.NoResultsV3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoResults(com.caldato.shelf.databinding.NoResultsV3Binding NoResults, int fieldId) {
        // Field id 0 means the nested binding itself changed. Setting bit 0 and returning true
        // asks for a rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that anything it observes follows the same
        // lifecycle.
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression in this layout reads the flags, so they are only cleared before the
            // nested binding is flushed.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending bindings within this same pass.
        executeBindingsOn(noResults);
    }
    // bit 0: noResults changed, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
