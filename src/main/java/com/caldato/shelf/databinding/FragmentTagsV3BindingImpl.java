/*
 * Connects the inflated tags screen layout to a TagsViewModel. It maps the layout's views into the
 * fields of its parent binding class, observes the view model's navPlace, barcode and
 * barcodeVisibility LiveData, and writes their values into two text views and one container's
 * visibility. Each change ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock and recomputes only the views whose bits are set. The
 * included noResults binding is treated as a child: invalidation, the pending check, the lifecycle
 * owner and execution are all passed on to it. With no view model set, the views are bound to null
 * values.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public class FragmentTagsV3BindingImpl extends FragmentTagsV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Describes the single include in this layout: the parent LinearLayout in slot 4 holds the
        // no_results_v3 layout, and that layout's binding lands in slot 5 of the 17-slot bindings
        // array.
        sIncludes.setIncludes(4,
            new String[] {"no_results_v3"},
            new int[] {5},
            new int[] {R.layout.no_results_v3});
        // These views are found by id rather than by binding tag; each id maps to its slot, 6
        // through 16, after the tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_header, 6);
        sViewsWithIds.put(R.id.search_container, 7);
        sViewsWithIds.put(R.id.show_all_btn, 8);
        sViewsWithIds.put(R.id.barcode_dismiss, 9);
        sViewsWithIds.put(R.id.barcode_name, 10);
        sViewsWithIds.put(R.id.categories_list_container, 11);
        sViewsWithIds.put(R.id.categories_list, 12);
        sViewsWithIds.put(R.id.add_task, 13);
        sViewsWithIds.put(R.id.search_with_code, 14);
        sViewsWithIds.put(R.id.blockingLoading, 15);
        sViewsWithIds.put(R.id.progressBar2, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks root once and fills a 17-slot array, where slot n holds the view or
     * include binding at that index; the private constructor then reads the array by index.
     */
    public FragmentTagsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTagsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, ids 0 to 3, that onFieldChange dispatches
        // on. Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.caldato.shelf.databinding.NoResultsV3Binding) bindings[5]
            , (android.widget.ProgressBar) bindings[16]
            , (com.caldato.shelf.ui.views.SearchInput) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.Button) bindings[8]
            );
        // Clears the tags that mapBindings used to find the tagged views (slots 0 to 4), freeing
        // each view's tag slot once it has been located.
        this.barcodeContainer.setTag(null);
        this.barcodeValue.setTag(null);
        this.frameContainer.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.navPlace.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.noResults);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind, because the 0x20 bit set by invalidateAll is part of every
        // mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone selects all three sections (masks
                // 0x31, 0x34 and 0x38), so no other pending bit can be missed.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included layout also counts, so a caller waiting for a settled state
        // also waits for the child.
        if (noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable id this binding declares is accepted; any other id returns false
        // and leaves the model unchanged.
        if (8126481 == variableId) {
            setTagsViewModel((com.caldato.shelf.ui.categoriesandtags.tags.TagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagsViewModel(@Nullable com.caldato.shelf.ui.categoriesandtags.tags.TagsViewModel TagsViewModel) {
        this.mTagsViewModel = TagsViewModel;
        synchronized(this) {
            // Flag 0x10 is in every section mask, so the next pass re-reads all three LiveData
            // from the new model and moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's own properties see that the view model was replaced.
        notifyPropertyChanged(8126481);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData are observed only when a lifecycle owner is set; handing the owner to noResults
        // lets the included layout observe its own data as well.
        super.setLifecycleOwner(lifecycleOwner);
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0, 2, 3) or the included
        // binding (1). Each handler sets bit 1 << slot, matching the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeTagsViewModelNavPlace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNoResults((com.caldato.shelf.databinding.NoResultsV3Binding) object, fieldId);
            case 2 :
                return onChangeTagsViewModelBarcode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTagsViewModelBarcodeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagsViewModelNavPlace(androidx.lifecycle.LiveData<java.lang.String> TagsViewModelNavPlace, int fieldId) {
        // Only fieldId 0 is treated as a value change; returning true tells the base class the
        // change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoResults(com.caldato.shelf.databinding.NoResultsV3Binding NoResults, int fieldId) {
        // Bit 0x2 is in no section mask. Its only effect is to get a pass scheduled, in which
        // executeBindingsOn(noResults) runs the child's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagsViewModelBarcode(androidx.lifecycle.LiveData<java.lang.String> TagsViewModelBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagsViewModelBarcodeVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> TagsViewModelBarcodeVisibility, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tagsViewModelBarcodeVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tagsViewModelBarcodeVisibility = null;
        java.lang.String tagsViewModelNavPlaceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTagsViewModelBarcodeVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> tagsViewModelNavPlace = null;
        androidx.lifecycle.LiveData<java.lang.String> tagsViewModelBarcode = null;
        java.lang.String tagsViewModelBarcodeGetValue = null;
        // The model field is read once, so the whole pass works on one model even if
        // setTagsViewModel runs meanwhile.
        com.caldato.shelf.ui.categoriesandtags.tags.TagsViewModel tagsViewModel = mTagsViewModel;

        // 0x3d is 0x1 | 0x4 | 0x8 | 0x10 | 0x20. Bit 0x2 is left out because the included layout
        // needs nothing read from the view model.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Mask 0x31 means navPlace changed (0x1), a new model was set (0x10) or everything was
            // invalidated (0x20). For example, after only setTagsViewModel, dirtyFlags is 0x10,
            // and 0x10 & 0x31 is non-zero, so navPlace is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (tagsViewModel != null) {
                        // read tagsViewModel.navPlace
                        tagsViewModelNavPlace = tagsViewModel.getNavPlace();
                    }
                    // Runs even when the LiveData is null, so the observer on slot 0's previous
                    // LiveData is removed; a non-null value is observed in its place.
                    updateLiveDataRegistration(0, tagsViewModelNavPlace);


                    if (tagsViewModelNavPlace != null) {
                        // read tagsViewModel.navPlace.getValue()
                        tagsViewModelNavPlaceGetValue = tagsViewModelNavPlace.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (tagsViewModel != null) {
                        // read tagsViewModel.barcode
                        tagsViewModelBarcode = tagsViewModel.getBarcode();
                    }
                    updateLiveDataRegistration(2, tagsViewModelBarcode);


                    if (tagsViewModelBarcode != null) {
                        // read tagsViewModel.barcode.getValue()
                        tagsViewModelBarcodeGetValue = tagsViewModelBarcode.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (tagsViewModel != null) {
                        // read tagsViewModel.barcodeVisibility
                        tagsViewModelBarcodeVisibility = tagsViewModel.getBarcodeVisibility();
                    }
                    updateLiveDataRegistration(3, tagsViewModelBarcodeVisibility);


                    // A null model, null LiveData or null value all leave the Boolean null, and
                    // safeUnbox turns that into false, which hides the barcode container.
                    if (tagsViewModelBarcodeVisibility != null) {
                        // read tagsViewModel.barcodeVisibility.getValue()
                        tagsViewModelBarcodeVisibilityGetValue = tagsViewModelBarcodeVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(tagsViewModel.barcodeVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxTagsViewModelBarcodeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tagsViewModelBarcodeVisibilityGetValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxTagsViewModelBarcodeVisibilityGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // true shows the container; false removes it from layout with GONE rather than
            // INVISIBLE.
            this.barcodeContainer.setVisibility((androidxDatabindingViewDataBindingSafeUnboxTagsViewModelBarcodeVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null barcode leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeValue, tagsViewModelBarcodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navPlace, tagsViewModelNavPlaceGetValue);
        }
        // Runs on every pass whatever the flags are; the child applies only its own pending
        // changes.
        executeBindingsOn(noResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagsViewModel.navPlace
        flag 1 (0x2L): noResults
        flag 2 (0x4L): tagsViewModel.barcode
        flag 3 (0x8L): tagsViewModel.barcodeVisibility
        flag 4 (0x10L): tagsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
