/*
 * Concrete binding for fragment_categories that keeps three views in step with the
 * CategoriesViewModel. The constructor maps 17 view slots, wires the included no_results binding
 * as a child and invalidates everything. State sits in dirtyFlags: 0x10 when the model is
 * replaced, 0x1, 0x2 and 0x8 when its navPlace, barcode or barcodeVisibility LiveData changes, 0x4
 * for the nested binding, and 0x20 from invalidateAll. executeBindings takes and clears the flags
 * under the instance lock and re-reads and re-registers only the LiveData whose inputs are dirty.
 * It then writes navPlace text, barcodeValue text and barcodeContainer visibility, and runs the
 * nested binding last.
 */
package com.caldato.dynamicshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.categories.CategoriesViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4 is the view that contains the include for no_results, and the nested
        // NoResultsBinding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4,
                new String[]{"no_results"},
                new int[]{5},
                new int[]{R.layout.no_results});
        // Only views bound by id are listed. The root (0), navPlace (1), barcodeContainer (2),
        // barcodeValue (3) and the include container (4) are not, and the constructor clears their
        // tags with setTag(null).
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
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout noResultsContainerLayout;
    /**
     * All bits are set at construction; invalidateAll in the constructor then replaces this with
     * 0x20.
     */
    private long dirtyFlags = -1L;

    public FragmentCategoriesBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentCategoriesBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passing 4 reserves observable slots 0 to 3, which onFieldChange switches on. The
        // bindings indices must match the slots mapBindings fills, for example slot 15 is addTask
        // and slot 10 is showAllBtn.
        super(component, root, 4, (FloatingActionButton) bindings[15], (ConstraintLayout) bindings[2], (ImageButton) bindings[11],
                (TextView) bindings[12], (TextView) bindings[3], (RecyclerView) bindings[14], (SwipeRefreshLayout) bindings[13],
                (ImageView) bindings[9], (TextView) bindings[1], (ConstraintLayout) bindings[6], (NoResultsBinding) bindings[5],
                (EditText) bindings[8], (ConstraintLayout) bindings[7], (FloatingActionButton) bindings[16], (android.widget.Button) bindings[10]);
        barcodeContainer.setTag(null);
        barcodeValue.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        noResultsContainerLayout = (LinearLayout) bindings[4];
        noResultsContainerLayout.setTag(null);
        navPlace.setTag(null);
        setContainedBinding(noResults);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that its own LiveData observers follow the
        // same lifecycle.
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is handled; any other id leaves the binding unchanged and returns
        // false.
        if (8257538 == variableId) {
            setCategoryViewModel((CategoriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable CategoriesViewModel CategoryViewModel) {
        this.categoryViewModel = CategoryViewModel;
        synchronized (this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x38 masks in executeBindings, so a new model
            // re-reads all three LiveData fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257538);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing is enough, because 0x20 is in every mask
            // executeBindings tests and so forces a full re-read.
            dirtyFlags = 0x20L;
        }
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts, so callers see pending work anywhere in the tree.
        if (noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are the ones executeBindings registers LiveData in; slot 2 stands for
        // the nested binding.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryViewModelNavPlace((LiveData<String>) object, fieldId);
            case 1:
                return onChangeCategoryViewModelBarcode((LiveData<String>) object, fieldId);
            case 2:
                return onChangeNoResults((NoResultsBinding) object, fieldId);
            case 3:
                return onChangeCategoryViewModelBarcodeVisibility((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryViewModelNavPlace(LiveData<String> categoryViewModelNavPlace, int fieldId) {
        // Only fieldId 0 marks navPlace dirty and returns true, so a rebind is scheduled; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryViewModelBarcode(LiveData<String> categoryViewModelBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoResults(NoResultsBinding NoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 is outside the 0x3b mask, so it only keeps hasPendingBindings true until the
                // next pass clears it; the nested binding runs through executeBindingsOn either
                // way.
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryViewModelBarcodeVisibility(LiveData<Boolean> categoryViewModelBarcodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change that arrives while views are
            // written sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int barcodeContainerVisibility = 0;
        java.lang.String categoryViewModelBarcodeGetValue = null;
        java.lang.String categoryViewModelNavPlaceGetValue = null;
        CategoriesViewModel categoryViewModel = this.categoryViewModel;
        androidx.lifecycle.LiveData<java.lang.String> categoryViewModelNavPlace = null;
        java.lang.Boolean categoryViewModelBarcodeVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> categoryViewModelBarcodeVisibility = null;
        java.lang.String categoryViewModelBarcodeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> categoryViewModelBarcode = null;

        // 0x3b is 0x20|0x10|0x8|0x2|0x1, so this block runs for any dirty LiveData, a new model or
        // a full invalidation.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 covers navPlace (0x1) plus the model and invalidate bits; for example, a
            // barcode-only change (0x2) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (categoryViewModel != null) {
                        // read categoryViewModel.navPlace
                        categoryViewModelNavPlace = categoryViewModel.getNavPlace();
                    }
                    // Re-points slot 0 at the current LiveData, or at nothing when the model is
                    // null, so an old model's LiveData stops triggering this binding.
                    updateLiveDataRegistration(0, categoryViewModelNavPlace);


                if (categoryViewModelNavPlace != null) {
                    // read categoryViewModel.navPlace.getValue()
                    categoryViewModelNavPlaceGetValue = categoryViewModelNavPlace.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (categoryViewModel != null) {
                        // read categoryViewModel.barcode
                        categoryViewModelBarcode = categoryViewModel.getBarcode();
                    }
                    updateLiveDataRegistration(1, categoryViewModelBarcode);


                if (categoryViewModelBarcode != null) {
                    // read categoryViewModel.barcode.getValue()
                    categoryViewModelBarcodeValue = categoryViewModelBarcode.getValue();
                }
            }
            // 0x38 covers barcodeVisibility (0x8) plus the model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (categoryViewModel != null) {
                        // read categoryViewModel.barcodeVisibility
                        categoryViewModelBarcodeVisibility = categoryViewModel.getBarcodeVisibility();
                    }
                    updateLiveDataRegistration(3, categoryViewModelBarcodeVisibility);


                // The Boolean stays null when there is no model or no value; safeUnbox below turns
                // that into false, so the container is GONE unless the LiveData holds true.
                if (categoryViewModelBarcodeVisibility != null) {
                    // read categoryViewModel.barcodeVisibility.getValue()
                    categoryViewModelBarcodeVisibilityGetValue = categoryViewModelBarcodeVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(categoryViewModel.barcodeVisibility.getValue())
                boolean categoryViewModelBarcodeVisibilityCategoryViewModelBarcodeVisibilityGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(categoryViewModelBarcodeVisibilityGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(categoryViewModelBarcodeVisibilityCategoryViewModelBarcodeVisibilityGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(categoryViewModel.barcodeVisibility.getValue()) ? View.VISIBLE : View.GONE
                    barcodeContainerVisibility = categoryViewModelBarcodeVisibilityCategoryViewModelBarcodeVisibilityGetValueJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are written outside the lock from the snapshot, and only when their mask matched,
        // so unchanged views are left alone.
        if ((dirtyFlags & 0x38L) != 0) {

            this.barcodeContainer.setVisibility(barcodeContainerVisibility);
        }
        // barcodeValue gets null text when the model or its value is null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeValue, categoryViewModelBarcodeValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navPlace, categoryViewModelNavPlaceGetValue);
        }
        // The nested binding runs last on every pass, whether or not any of this binding's bits
        // were set.
        executeBindingsOn(noResults);
    }
    /* flag mapping
        flag 0 (0x1L): categoryViewModel.navPlace
        flag 1 (0x2L): categoryViewModel.barcode
        flag 2 (0x4L): noResults
        flag 3 (0x8L): categoryViewModel.barcodeVisibility
        flag 4 (0x10L): categoryViewModel
        flag 6 (0x40L): View.GONE
        flag 7 (0x80L): View.VISIBLE
    flag mapping end*/
}
