/*
 * Applies a TaskViewModel to the task screen: the place, category and item labels, the header's
 * visibility and the info list's visibility. The constructor maps 13 view slots, clears their
 * lookup tags and marks everything dirty. Setting the view model, or a change to any of four
 * observed LiveData values, sets a bit in mDirtyFlags. executeBindings takes and clears the bits
 * under the instance lock, rereads only the affected values from the model and pushes them into
 * the matching views.
 */
package com.caldato.dynamicshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;

public class FragmentTaskBindingImpl extends FragmentTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets no include table.
        sIncludes = null;
        // Slots 6 to 12 are located by id; slots 0 to 5 hold the root and the five views whose
        // values this class sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow1, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.task_list_container, 8);
        sViewsWithIds.put(R.id.task_list, 9);
        sViewsWithIds.put(R.id.add_task, 10);
        sViewsWithIds.put(R.id.blockingLoading, 11);
        sViewsWithIds.put(R.id.progressBar2, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 13-slot array from the root and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields, ids 0 to 3, one per LiveData registered in
        // executeBindings. The slot order must match sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (android.widget.ExpandableListView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clear the lookup tags left on the bound views now that they sit in the array.
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navCategory.setTag(null);
        this.navItem.setTag(null);
        this.navPlace.setTag(null);
        this.navigationHeader.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll replaces that with 0x20, which
        // still passes every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the tags binding, there is no included binding to ask, so only this class's flags
        // count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the taskViewModel id is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        // binding id of the taskViewModel variable
        if (8257551 == variableId) {
            setTaskViewModel((com.caldato.dynamicshelf.ui.tasks.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskViewModel(@Nullable com.caldato.dynamicshelf.ui.tasks.TaskViewModel TaskViewModel) {
        this.taskViewModel = TaskViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask below, so swapping the model refreshes all five views
            // and re-registers all four observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257551);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateLiveDataRegistration: 0 navPlace, 1 navCategory, 2 navItem, 3
        // navigationVisibility. For fieldId 0 each handler sets the matching bit (0x1, 0x2, 0x4 or
        // 0x8); other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskViewModelNavPlace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTaskViewModelNavCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTaskViewModelNavItem((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTaskViewModelNavigationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskViewModelNavPlace(androidx.lifecycle.LiveData<java.lang.String> TaskViewModelNavPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskViewModelNavCategory(androidx.lifecycle.LiveData<java.lang.String> TaskViewModelNavCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskViewModelNavItem(androidx.lifecycle.LiveData<java.lang.String> TaskViewModelNavItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskViewModelNavigationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> TaskViewModelNavigationVisibility, int fieldId) {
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
        // Take and zero the flags under the lock, so bits set by a change during this pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldato.dynamicshelf.ui.tasks.TaskViewModel taskViewModel = this.taskViewModel;
        java.lang.String taskViewModelNavPlaceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> taskViewModelNavItem = null;
        java.lang.String taskViewModelNavItemGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> taskViewModelNavCategory = null;
        int taskViewModelInfoItemVisibility = 0;
        int taskViewModelNavigationVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String taskViewModelNavCategoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> taskViewModelNavPlace = null;
        androidx.lifecycle.LiveData<java.lang.Integer> taskViewModelNavigationVisibility = null;
        java.lang.Integer taskViewModelNavigationVisibilityGetValue = null;

        // 0x3f is every bit in use: the four LiveData bits, the model bit 0x10 and the invalidate
        // bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (taskViewModel != null) {
                        // read taskViewModel.navPlace
                        taskViewModelNavPlace = taskViewModel.getNavPlace();
                    }
                    // Re-register on each pass, so observation moves to the current model's
                    // LiveData, or stops when the model is null.
                    updateLiveDataRegistration(0, taskViewModelNavPlace);


                    if (taskViewModelNavPlace != null) {
                        // read taskViewModel.navPlace.getValue()
                        taskViewModelNavPlaceGetValue = taskViewModelNavPlace.getValue();
                    }
            }
            // infoItemVisibility is read as a plain int, not observed, so only a new model or
            // invalidateAll (mask 0x30) refreshes it.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (taskViewModel != null) {
                        // read taskViewModel.infoItemVisibility
                        taskViewModelInfoItemVisibility = taskViewModel.getInfoItemVisibility();
                    }
            }
            // 0x32 covers invalidate-all, a new model or a navCategory change. For example, flags
            // of 0x2 alone rebind only navCategory.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (taskViewModel != null) {
                        // read taskViewModel.navCategory
                        taskViewModelNavCategory = taskViewModel.getNavCategory();
                    }
                    updateLiveDataRegistration(1, taskViewModelNavCategory);


                    if (taskViewModelNavCategory != null) {
                        // read taskViewModel.navCategory.getValue()
                        taskViewModelNavCategoryGetValue = taskViewModelNavCategory.getValue();
                    }
            }
            // The same pattern uses 0x34 for navItem and 0x38 for navigationVisibility below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (taskViewModel != null) {
                        // read taskViewModel.navItem
                        taskViewModelNavItem = taskViewModel.getNavItem();
                    }
                    updateLiveDataRegistration(2, taskViewModelNavItem);


                    if (taskViewModelNavItem != null) {
                        // read taskViewModel.navItem.getValue()
                        taskViewModelNavItemGetValue = taskViewModelNavItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (taskViewModel != null) {
                        // read taskViewModel.navigationVisibility
                        taskViewModelNavigationVisibility = taskViewModel.getNavigationVisibility();
                    }
                    updateLiveDataRegistration(3, taskViewModelNavigationVisibility);


                    if (taskViewModelNavigationVisibility != null) {
                        // read taskViewModel.navigationVisibility.getValue()
                        taskViewModelNavigationVisibilityGetValue = taskViewModelNavigationVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(taskViewModel.navigationVisibility.getValue())
                    taskViewModelNavigationVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(taskViewModelNavigationVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null model the int stays 0, which is View.VISIBLE.
            this.infoView.setVisibility(taskViewModelInfoItemVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navCategory, taskViewModelNavCategoryGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navItem, taskViewModelNavItemGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navPlace, taskViewModelNavPlaceGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The value is used directly as a visibility constant. A null model or null value
            // unboxes to 0, View.VISIBLE, so the header shows by default.
            this.navigationHeader.setVisibility(taskViewModelNavigationVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
