/*
 * Shows two strings from an ItemsViewModel's LiveData, category and place, in two TextViews of the
 * items screen. mapBindings fills a 12-slot array from the id table and the root, and the
 * constructor passes the slots to the superclass with two observed local fields. Setting the view
 * model or a LiveData change sets a bit in mDirtyFlags under the instance lock. executeBindings
 * then takes and clears those bits, re-reads only the affected LiveData, re-registers them as
 * local fields 0 and 1, and writes the text.
 */
package com.caldato.shelf.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

/**
 * The type Fragment items v 3 binding.
 */
public class FragmentItemsV3BindingImpl extends FragmentItemsV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 come from this table; slots 0, 1 and 2 are the frame container, place and
        // category views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_header, 3);
        sViewsWithIds.put(R.id.flow1, 4);
        sViewsWithIds.put(R.id.search_container, 5);
        sViewsWithIds.put(R.id.items_list_container, 6);
        sViewsWithIds.put(R.id.items_list, 7);
        sViewsWithIds.put(R.id.add_task, 8);
        sViewsWithIds.put(R.id.search_with_code, 9);
        sViewsWithIds.put(R.id.blockingLoading, 10);
        sViewsWithIds.put(R.id.progressBar2, 11);
    }

    /**
     * Instantiates a new Fragment items v 3 binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public FragmentItemsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentItemsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields; ids 0 and 1 are the category and place
        // LiveData used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (com.caldato.shelf.ui.views.SearchInput) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            );
        this.frameContainer.setTag(null);
        this.navCategory.setTag(null);
        this.navPlace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks 0xd and 0xe in executeBindings, so a full rebind reloads
                // both texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR id of itemViewModel
        if (8126470 == variableId) {
            setItemViewModel((com.caldato.shelf.ui.items.ItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.caldato.shelf.ui.items.ItemsViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new or null view model makes both LiveData be read
            // and registered again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the variable change, then schedules executeBindings.
        notifyPropertyChanged(8126470);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the index given to updateLiveDataRegistration: 0 for
        // category, 1 for place; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelNavCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelNavPlace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelNavCategory(androidx.lifecycle.LiveData<java.lang.String> ItemViewModelNavCategory, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the category text dirty; returning true reports that the binding
                    // needs a refresh.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNavPlace(androidx.lifecycle.LiveData<java.lang.String> ItemViewModelNavPlace, int fieldId) {
        // Same rule as for the category, but sets the place bit 0x2.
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
        synchronized(this) {
            // Snapshot and clear happen together, so a change arriving during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navCategory = null;
        java.lang.String navPlace = null;
        androidx.lifecycle.LiveData<java.lang.String> ItemViewModelNavCategory = null;
        androidx.lifecycle.LiveData<java.lang.String> ItemViewModelNavPlace = null;
        com.caldato.shelf.ui.items.ItemsViewModel itemViewModel = this.itemViewModel;

        // 0xf is the union of all four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1, 0x4 and 0x8 together; with dirtyFlags 0x2 (place changed only) this
                // test fails and the category LiveData is left as it was.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.navCategory
                        ItemViewModelNavCategory = itemViewModel.getNavCategory();
                    }
                    // Runs even when the LiveData is null, so slot 0 follows whatever the current
                    // view model offers.
                    this.updateLiveDataRegistration(0, ItemViewModelNavCategory);
                    // read itemViewModel.navCategory.getValue()
                    if (ItemViewModelNavCategory != null) {
                        // navCategory stays null when there is no view model or LiveData, so the
                        // text is then set to null.
                        navCategory = ItemViewModelNavCategory.getValue();
                    }
                }
                // 0xe is 0x2, 0x4 and 0x8 together, the place counterpart of 0xd.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.navPlace
                        ItemViewModelNavPlace = itemViewModel.getNavPlace();
                    }
                    this.updateLiveDataRegistration(1, ItemViewModelNavPlace);
                    // read itemViewModel.navPlace.getValue()
                    if (ItemViewModelNavPlace != null) {
                        navPlace = ItemViewModelNavPlace.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the text is written exactly when its value
            // was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navCategory, navCategory);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navPlace, navPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.navCategory
        flag 1 (0x2L): itemViewModel.navPlace
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
