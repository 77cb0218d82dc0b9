/*
 * Keeps the general task counter text and the included no_results binding in step with a
 * PlacesViewModel. Three events each raise a bit in mDirtyFlags and request a rebind: setting the
 * view model, a change of its generalTaskCounter LiveData, and invalidateAll. executeBindings
 * later takes and clears those bits. When a relevant bit is set it re-reads the counter and writes
 * its text, and on every pass it forwards pending work to noResults. mDirtyFlags is read and
 * written only inside blocks synchronized on the binding, because setters and observer callbacks
 * write it while executeBindings clears it.
 */
package com.caldato.dynamicshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.places.PlacesViewModel;

public class FragmentPlacesBindingImpl extends FragmentPlacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover indices 0 to 12: the root, the counter, the LinearLayout that holds
        // the include, the included binding at 3, and the nine id-only views at 4 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The no_results include found inside the view at index 2 is bound into slot 3, which the
        // constructor casts to NoResultsBinding.
        sIncludes.setIncludes(2, 
            new String[] {"no_results"},
            new int[] {3},
            new int[] {R.layout.no_results});
        // Views that have an id but no expression get a fixed slot here. Each index must match a
        // cast in the private constructor, for example place_list at 10 becomes placeList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_general_task, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.searchBoxContainer, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.searchBox, 8);
        sViewsWithIds.put(R.id.place_list_container, 9);
        sViewsWithIds.put(R.id.place_list, 10);
        sViewsWithIds.put(R.id.blockingLoading, 11);
        sViewsWithIds.put(R.id.progressBar2, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the Object[] that the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange: 0 for noResults
        // and 1 for the generalTaskCounter LiveData.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (NoResultsBinding) bindings[3]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[9]
            , (ProgressBar) bindings[12]
            , (EditText) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags on the views that were located by binding tags rather than by ids, now
        // that they are stored.
        this.generalTaskCounter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of noResults.
        setContainedBinding(noResults);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // executeBindings fills in the counter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough because it lies inside the 0xe
                // mask checked by executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including 0x1 from noResults, even though 0x1 alone leads
            // to no counter work in executeBindings.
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
        // binding id of placesViewModel
        if (8257545 == variableId) {
            // A non-null object of another type fails this cast. A null variable clears the view
            // model.
            setPlacesViewModel((PlacesViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlacesViewModel(@Nullable PlacesViewModel PlacesViewModel) {
        this.mPlacesViewModel = PlacesViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read generalTaskCounter from the new view model and
            // move the LiveData registration onto it.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable matches.
        notifyPropertyChanged(8257545);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets any LiveData in the included layout be observed under the same
        // lifecycle.
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is noResults, and 1 is the LiveData registered by
                // updateLiveDataRegistration(1, ...) in executeBindings.
                return onChangeNoResults((NoResultsBinding) object, fieldId);
            case 1 :
                return onChangePlacesViewModelGeneralTaskCounter((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoResults(NoResultsBinding NoResults, int fieldId) {
        // Only field id 0 marks the included binding dirty. Any other id returns false, and only a
        // true result asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePlacesViewModelGeneralTaskCounter(LiveData<Integer> PlacesViewModelGeneralTaskCounter, int fieldId) {
        // A value change of the counter LiveData arrives with field id 0 and sets bit 0x2.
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
            // Copying and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer placesViewModelGeneralTaskCounterGetValue = null;
        String placesViewModelGeneralTaskCountertoString = null;
        PlacesViewModel placesViewModel = mPlacesViewModel;
        LiveData<Integer> placesViewModelGeneralTaskCounter = null;

        // The mask 0xe covers 0x2, 0x4 and 0x8. A new view model sets 0x4, and 0x4 & 0xe is 4, so
        // the counter is re-read. A change to noResults alone sets 0x1, and 0x1 & 0xe is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (placesViewModel != null) {
                    // read placesViewModel.generalTaskCounter
                    placesViewModelGeneralTaskCounter = placesViewModel.getGeneralTaskCounter();
                }
                // Called even with null. A null view model or LiveData therefore drops the
                // observer on the previous LiveData, so slot 1 only ever tracks the current one.
                updateLiveDataRegistration(1, placesViewModelGeneralTaskCounter);


                // A LiveData that has no value yet gives null here, and the text stays null.
                if (placesViewModelGeneralTaskCounter != null) {
                    // read placesViewModel.generalTaskCounter.getValue()
                    placesViewModelGeneralTaskCounterGetValue = placesViewModelGeneralTaskCounter.getValue();
                }


                // A value of 5 becomes the text "5". A null at any earlier step leaves the text
                // null.
                if (placesViewModelGeneralTaskCounterGetValue != null) {
                    // read placesViewModel.generalTaskCounter.getValue().toString()
                    placesViewModelGeneralTaskCountertoString = placesViewModelGeneralTaskCounterGetValue.toString();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on every pass that has a relevant bit, so a null result is written too and
            // replaces any earlier count.
            TextViewBindingAdapter.setText(this.generalTaskCounter, placesViewModelGeneralTaskCountertoString);
        }
        // Runs on every pass, whatever the bits, so the included binding applies its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(noResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noResults
        flag 1 (0x2L): placesViewModel.generalTaskCounter
        flag 2 (0x4L): placesViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
