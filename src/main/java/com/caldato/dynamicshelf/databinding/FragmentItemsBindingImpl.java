/*
 * Implements the items binding by watching four LiveData values of the attached ItemsViewModel and
 * copying them into views. Each watched value owns an observation slot (0 to 3) and a dirty bit
 * (0x1 to 0x8); setting the model adds 0x10, and invalidateAll sets 0x20. A change marks its bit
 * and the library schedules executeBindings. That method takes a snapshot of the flags and clears
 * them, re-reads only the values whose masks match, re-registers their observers and then updates
 * the matching views.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;

public class FragmentItemsBindingImpl extends FragmentItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids start at slot 5 because slots 0 to 4 hold the root and the four views that carry
        // expressions (navPlace 1, navCategory 2, barcodeContainer 3, barcodeValue 4), which
        // mapBindings finds through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_header, 5);
        sViewsWithIds.put(R.id.flow1, 6);
        sViewsWithIds.put(R.id.search_container, 7);
        sViewsWithIds.put(R.id.searchBox, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.barcode_dismiss, 10);
        sViewsWithIds.put(R.id.barcode_name, 11);
        sViewsWithIds.put(R.id.items_list_container, 12);
        sViewsWithIds.put(R.id.items_list, 13);
        sViewsWithIds.put(R.id.add_task, 14);
        sViewsWithIds.put(R.id.search_with_code, 15);
        sViewsWithIds.put(R.id.blockingLoading, 16);
        sViewsWithIds.put(R.id.progressBar2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the four expression views and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observation slot for each watched LiveData, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            );
        // Views that carry expressions are matched through their tags, and the tags are cleared
        // here after mapping.
        this.barcodeContainer.setTag(null);
        this.barcodeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navCategory.setTag(null);
        this.navPlace.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to read every value, even when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask (0x31, 0x32, 0x34, 0x38), so a full invalidation
                // refreshes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; the method returns false for any other id.
        if (8257543 == variableId) {
            setItemViewModel((com.caldato.dynamicshelf.ui.items.ItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.caldato.dynamicshelf.ui.items.ItemsViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10 is also part of every mask, so a new model (or null) makes the next pass
            // re-read and re-observe all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the model variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(8257543);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for visibility, 1 for
        // barcode, 2 for navCategory and 3 for navPlace. Returning true makes the library request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelBarcodeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelBarcode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelNavCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelNavPlace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelBarcodeVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ItemViewModelBarcodeVisibility, int fieldId) {
        // fieldId 0 is how a change of the LiveData value arrives; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelBarcode(androidx.lifecycle.LiveData<java.lang.String> ItemViewModelBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNavCategory(androidx.lifecycle.LiveData<java.lang.String> ItemViewModelNavCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNavPlace(androidx.lifecycle.LiveData<java.lang.String> ItemViewModelNavPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelBarcodeVisibility = null;
        int barcodeContainerVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> itemViewModelBarcode = null;
        androidx.lifecycle.LiveData<java.lang.String> itemViewModelNavCategory = null;
        java.lang.String itemViewModelBarcodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemViewModelNavPlace = null;
        java.lang.String itemViewModelNavCategoryGetValue = null;
        java.lang.Boolean itemViewModelBarcodeVisibilityGetValue = null;
        boolean itemViewModelBarcodeVisible = false;
        com.caldato.dynamicshelf.ui.items.ItemsViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelNavPlaceGetValue = null;

        // 0x3f covers all six input bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // When barcodeVisibility emits, bit 0x1 is set and 0x1 & 0x31 is non-zero, so this
            // block runs. Because 0x1 & 0x32, 0x1 & 0x34 and 0x1 & 0x38 are all 0, the other three
            // views are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.barcodeVisibility
                        itemViewModelBarcodeVisibility = itemViewModel.getBarcodeVisibility();
                    }
                    // Points slot 0 at the current LiveData, or at none when the model is null, so
                    // the old LiveData of a replaced model no longer marks this binding dirty.
                    updateLiveDataRegistration(0, itemViewModelBarcodeVisibility);


                    if (itemViewModelBarcodeVisibility != null) {
                        // read itemViewModel.barcodeVisibility.getValue()
                        itemViewModelBarcodeVisibilityGetValue = itemViewModelBarcodeVisibility.getValue();
                    }


                    // a missing value counts as false
                    itemViewModelBarcodeVisible = ViewDataBinding.safeUnbox(itemViewModelBarcodeVisibilityGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemViewModelBarcodeVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // barcodeVisibility ? View.VISIBLE : View.GONE
                    barcodeContainerVisibility = ((itemViewModelBarcodeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The barcode text is refreshed on its own bit 0x2, on a new model (0x10) or on a full
            // invalidation (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.barcode
                        itemViewModelBarcode = itemViewModel.getBarcode();
                    }
                    updateLiveDataRegistration(1, itemViewModelBarcode);


                    if (itemViewModelBarcode != null) {
                        // read itemViewModel.barcode.getValue()
                        itemViewModelBarcodeGetValue = itemViewModelBarcode.getValue();
                    }
            }
            // Same pattern for navCategory, with bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.navCategory
                        itemViewModelNavCategory = itemViewModel.getNavCategory();
                    }
                    updateLiveDataRegistration(2, itemViewModelNavCategory);


                    if (itemViewModelNavCategory != null) {
                        // read itemViewModel.navCategory.getValue()
                        itemViewModelNavCategoryGetValue = itemViewModelNavCategory.getValue();
                    }
            }
            // Same pattern for navPlace, with bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.navPlace
                        itemViewModelNavPlace = itemViewModel.getNavPlace();
                    }
                    updateLiveDataRegistration(3, itemViewModelNavPlace);


                    if (itemViewModelNavPlace != null) {
                        // read itemViewModel.navPlace.getValue()
                        itemViewModelNavPlaceGetValue = itemViewModelNavPlace.getValue();
                    }
            }
        }
        // Views are written after all reads, each under the same mask that guarded its read, so a
        // view is set only when its value was freshly computed.
        if ((dirtyFlags & 0x31L) != 0) {

            // With no model, or with a null or false value, this is View.GONE.
            this.barcodeContainer.setVisibility(barcodeContainerVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null value, from no model or a LiveData not yet set, is passed to the TextView
            // adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeValue, itemViewModelBarcodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navCategory, itemViewModelNavCategoryGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navPlace, itemViewModelNavPlaceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
