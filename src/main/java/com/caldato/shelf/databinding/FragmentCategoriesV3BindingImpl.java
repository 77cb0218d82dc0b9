/*
 * Concrete binding for fragment_categories_v3 that keeps three LiveData values of the
 * CategoriesViewModel in sync with the views: navPlace text, barcode text and the barcode
 * container's visibility. Changes arrive through onFieldChange or setCategoryViewModel, which set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and updates only the views whose mask matches. The included no-results
 * binding is linked as a contained binding, and its invalidation, lifecycle owner and execution
 * are forwarded from here.
 */
package com.caldato.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.shelf.R;
import com.caldato.shelf.ui.categoriesandtags.categories.CategoriesViewModel;
import com.caldato.shelf.ui.views.SearchInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentCategoriesV3BindingImpl extends FragmentCategoriesV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 slots cover every bound view; slot 4, the LinearLayout, includes no_results_v3, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, new String[]{"no_results_v3"}, new int[]{5}, new int[]{R.layout.no_results_v3});
        // Views with ids map to slots 6 through 16; slots 0 to 4 have no entry here and are found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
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

    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Dirty bits: 0x1 navPlace, 0x2 barcode, 0x4 noResults, 0x8 barcode visibility, 0x10 the view
     * model variable, 0x20 full invalidation; starting at -1 sets every bit so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentCategoriesV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentCategoriesV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observed fields, matching onFieldChange ids 0 to 3.
        super(bindingComponent, root, 4
                , (FloatingActionButton) bindings[13]
                , (ConstraintLayout) bindings[2]
                , (ImageButton) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[15]
                , (RecyclerView) bindings[12]
                , (SwipeRefreshLayout) bindings[11]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (NoResultsV3Binding) bindings[5]
                , (ProgressBar) bindings[16]
                , (SearchInput) bindings[7]
                , (FloatingActionButton) bindings[14]
                , (Button) bindings[8]
        );
        this.barcodeContainer.setTag(null);
        this.barcodeValue.setTag(null);
        this.frameContainer.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.navPlace.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.noResults);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock, then the included binding is asked, so
        // pending work in either counts.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, since each view mask in executeBindings (0x31, 0x32 and 0x38)
            // contains it.
            mDirtyFlags = 32L;
        }
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0, 1 and 3 are the LiveData slots registered in executeBindings, and 2 is the
        // included binding; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryViewModelNavPlace((LiveData<String>) object, fieldId);
            case 1:
                return onChangeCategoryViewModelBarcode((LiveData<String>) object, fieldId);
            case 2:
                return onChangeNoResults((NoResultsV3Binding) object, fieldId);
            case 3:
                return onChangeCategoryViewModelBarcodeVisibility((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryViewModelNavPlace(LiveData<String> mCategoryViewModelNavPlace, int fieldId) {
        // Only fieldId 0 marks navPlace dirty; the true result tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryViewModelBarcode(LiveData<String> mCategoryViewModelBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoResults(NoResultsV3Binding mNoResults, int fieldId) {
        // This bit is in none of the view masks in executeBindings; it only keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryViewModelBarcodeVisibility(LiveData<Boolean> mCategoryViewModelBarcodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCategoryViewModel(@Nullable CategoriesViewModel CategoryViewModel) {
        this.mCategoryViewModel = CategoryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Binding id of the categoryViewModel variable
        notifyPropertyChanged(8126465);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the categoryViewModel id is accepted; any other id returns false and leaves state
        // untouched.
        if (8126465 == variableId) {
            setCategoryViewModel((CategoriesViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and reset under the lock, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData<Boolean> categoryViewModelBarcodeVisibility = null;
        java.lang.String categoryViewModelNavPlaceGetValue = null;
        LiveData<String> categoryViewModelBarcode = null;
        CategoriesViewModel categoryViewModel = mCategoryViewModel;
        LiveData<String> categoryViewModelNavPlace = null;
        int barcodeContainerViewVISIBLEViewGONE = 0;
        java.lang.String categoryViewModelBarcodeGetValue = null;
        boolean categoryViewModelBarcodeVisibilityGetValue = false;
        java.lang.Boolean categoryViewModelBarcodeVisibilityGetValue1 = null;

        // 0x3b is the union of the three view masks; a pass with only 0x4 set skips all view-model
        // reads.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Example: a navPlace LiveData change sets 0x1; 0x1 & 0x31 is nonzero while 0x1 & 0x32
            // and 0x1 & 0x38 are zero, so only navPlace's text is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                if (categoryViewModel != null) {
                    categoryViewModelNavPlace = categoryViewModel.getNavPlace();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, categoryViewModelNavPlace);
                if (categoryViewModelNavPlace != null) {
                    categoryViewModelNavPlaceGetValue = categoryViewModelNavPlace.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (categoryViewModel != null) {
                    categoryViewModelBarcode = categoryViewModel.getBarcode();
                }
                updateLiveDataRegistration(1, categoryViewModelBarcode);
                if (categoryViewModelBarcode != null) {
                    categoryViewModelBarcodeGetValue = categoryViewModelBarcode.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (categoryViewModel != null) {
                    categoryViewModelBarcodeVisibility = categoryViewModel.getBarcodeVisibility();
                }
                updateLiveDataRegistration(3, categoryViewModelBarcodeVisibility);
                if (categoryViewModelBarcodeVisibility != null) {
                    categoryViewModelBarcodeVisibilityGetValue1 = categoryViewModelBarcodeVisibility.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing visibility value hides
                // the container with GONE.
                categoryViewModelBarcodeVisibilityGetValue = ViewDataBinding.safeUnbox(categoryViewModelBarcodeVisibilityGetValue1);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (categoryViewModelBarcodeVisibilityGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                barcodeContainerViewVISIBLEViewGONE = categoryViewModelBarcodeVisibilityGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only when their mask matches, so the default null or 0 locals are
        // never applied to views that were not dirty.
        if ((dirtyFlags & 0x38L) != 0) {
            this.barcodeContainer.setVisibility(barcodeContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.barcodeValue, categoryViewModelBarcodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.navPlace, categoryViewModelNavPlaceGetValue);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.noResults);
    }

}
