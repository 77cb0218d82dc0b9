/*
 * Connects the tags screen's views to a TagsViewModel. The constructor maps the inflated views
 * into an array of 19 slots, hands them to the parent's fields and marks everything dirty. Setting
 * the view model, or a change to any of three observed LiveData values (navigation place, barcode
 * text, barcode visibility), sets a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits under the instance lock and updates only the views whose bits are set. The included
 * no_results layout has its own binding, which is invalidated, checked for pending work, given the
 * lifecycle owner and executed alongside this one.
 */
package com.caldato.dynamicshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;

public class FragmentTagsBindingImpl extends FragmentTagsBinding  {

    /**
     * Describes the single include: the view in slot 4 holds the no_results layout, and that
     * layout's binding lands in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array; mapBindings uses it to place
     * those views at slots 6 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(4, 
            new String[] {"no_results"},
            new int[] {5},
            new int[] {R.layout.no_results});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_header, 6);
        sViewsWithIds.put(R.id.search_container, 7);
        sViewsWithIds.put(R.id.searchBox, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.show_all_btn, 10);
        sViewsWithIds.put(R.id.barcode_dismiss, 11);
        sViewsWithIds.put(R.id.barcode_name, 12);
        sViewsWithIds.put(R.id.categories_list_container, 13);
        sViewsWithIds.put(R.id.categories_list, 14);
        sViewsWithIds.put(R.id.add_task, 15);
        sViewsWithIds.put(R.id.search_with_code, 16);
        sViewsWithIds.put(R.id.blockingLoading, 17);
        sViewsWithIds.put(R.id.progressBar2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Public entry point. mapBindings walks the root view and fills a 19-slot array using
     * sIncludes and sViewsWithIds, then the array goes to the private constructor.
     */
    public FragmentTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. Each argument is cast from its slot, so the slot order here
        // must agree with sViewsWithIds and sIncludes.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.caldato.dynamicshelf.databinding.NoResultsBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.Button) bindings[10]
            );
        // Clear the lookup tags these views carried now that mapBindings has put them into the
        // array.
        this.barcodeContainer.setTag(null);
        this.barcodeValue.setTag(null);
        this.frameContainer.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.navPlace.setTag(null);
        // Links the included no_results binding to this one as its container.
        setContainedBinding(this.noResults);
        setRootTag(root);
        // Starts with the bindings marked dirty, so the first executeBindings pass fills all views
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x20 alone passes every mask tested
                // in executeBindings, so it forces all three views to refresh.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding has work of its
            // own.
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
        // Only the tagsViewModel id is accepted; any other id leaves this binding unchanged and
        // returns false.
        boolean variableSet = true;
        // binding id of the tagsViewModel variable
        if (8257549 == variableId) {
            setTagsViewModel((com.caldato.dynamicshelf.ui.categoriesandtags.tags.TagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagsViewModel(@Nullable com.caldato.dynamicshelf.ui.categoriesandtags.tags.TagsViewModel TagsViewModel) {
        // Bit 0x10 marks the view model as replaced. It is part of the masks for all three views,
        // so each one rereads its LiveData from the new model.
        this.mTagsViewModel = TagsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the variable's binding id to property callbacks, then
        // schedules a rebind.
        notifyPropertyChanged(8257549);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given at registration: 0 navPlace, 1 the included no_results
        // binding, 2 barcode, 3 barcodeVisibility. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTagsViewModelNavPlace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNoResults((com.caldato.dynamicshelf.databinding.NoResultsBinding) object, fieldId);
            case 2 :
                return onChangeTagsViewModelBarcode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTagsViewModelBarcodeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagsViewModelNavPlace(androidx.lifecycle.LiveData<java.lang.String> TagsViewModelNavPlace, int fieldId) {
        // Each handler reacts only to fieldId 0. It sets its own dirty bit (0x1 here; 0x2, 0x4 and
        // 0x8 in the handlers below) and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoResults(com.caldato.dynamicshelf.databinding.NoResultsBinding NoResults, int fieldId) {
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
        // Snapshot and clear the flags under the lock. A change arriving mid-pass then sets fresh
        // bits that survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; every value below stays null, false or 0 when it is null.
        com.caldato.dynamicshelf.ui.categoriesandtags.tags.TagsViewModel tagsViewModel = this.mTagsViewModel;
        java.lang.String tagsViewModelNavPlaceGetValue = null;
        int tagsViewModelBarcodeVisibilityInt0ViewGONEInt1ViewVISIBLE = 0;
        java.lang.Boolean tagsViewModelBarcodeVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tagsViewModelBarcodeVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> tagsViewModelNavPlace = null;
        java.lang.String tagsViewModelBarcodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> tagsViewModelBarcode = null;
        boolean tagsViewModelBarcodeVisibilityGetValueBoolean = false;

        // 0x3d combines 0x20, 0x10, 0x8, 0x4 and 0x1, so this block runs when any of the three
        // views may need new data.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers invalidate-all, a new view model or a navPlace change. For example,
            // after setTagsViewModel alone the flags are 0x10; 0x10 & 0x31 is nonzero, so navPlace
            // is reread.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (tagsViewModel != null) {
                        // read tagsViewModel.navPlace
                        tagsViewModelNavPlace = tagsViewModel.getNavPlace();
                    }
                    // Re-registers slot 0 on every pass, so observation follows whichever LiveData
                    // the current model returns, or none when the model is null.
                    updateLiveDataRegistration(0, tagsViewModelNavPlace);


                    if (tagsViewModelNavPlace != null) {
                        // read tagsViewModel.navPlace.getValue()
                        tagsViewModelNavPlaceGetValue = tagsViewModelNavPlace.getValue();
                    }
            }
            // 0x34 covers invalidate-all, a new view model or a barcode change.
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
            // 0x38 covers invalidate-all, a new view model or a barcodeVisibility change.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (tagsViewModel != null) {
                        // read tagsViewModel.barcodeVisibility
                        tagsViewModelBarcodeVisibility = tagsViewModel.getBarcodeVisibility();
                    }
                    updateLiveDataRegistration(3, tagsViewModelBarcodeVisibility);


                    if (tagsViewModelBarcodeVisibility != null) {
                        // read tagsViewModel.barcodeVisibility.getValue()
                        tagsViewModelBarcodeVisibilityGetValue = tagsViewModelBarcodeVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(tagsViewModel.barcodeVisibility.getValue())
                    tagsViewModelBarcodeVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(tagsViewModelBarcodeVisibilityGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(tagsViewModelBarcodeVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(tagsViewModel.barcodeVisibility.getValue()) ? View.VISIBLE : View.GONE
                    tagsViewModelBarcodeVisibilityInt0ViewGONEInt1ViewVISIBLE = ((tagsViewModelBarcodeVisibilityGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null model or null value unboxes to false, so the barcode container is set to GONE
        // rather than INVISIBLE, giving up its space.
        if ((dirtyFlags & 0x38L) != 0) {

            this.barcodeContainer.setVisibility(tagsViewModelBarcodeVisibilityInt0ViewGONEInt1ViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeValue, tagsViewModelBarcodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navPlace, tagsViewModelNavPlaceGetValue);
        }
        // Runs the included no_results binding's own pending bindings at the end of every pass,
        // whatever the flags.
        executeBindingsOn(noResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
