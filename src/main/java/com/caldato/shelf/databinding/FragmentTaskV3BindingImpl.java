/*
 * Connects the inflated task screen layout to a TaskViewModel by observing four of its LiveData.
 * navPlace, navCategory and navItem feed three text views, and navigationVisibility sets the
 * navigation header's visibility. Each observed change or new view model ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the flags under the lock,
 * re-reads only the LiveData whose masks match, and writes only the views those masks cover. There
 * is no included layout, so invalidation and the pending check concern this binding alone.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public class FragmentTaskV3BindingImpl extends FragmentTaskV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null and fills only view slots.
        sIncludes = null;
        // Ids map to slots 5 through 16; slots 0 to 4 hold the root and the tagged views that the
        // bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow1, 5);
        sViewsWithIds.put(R.id.show_item_info, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.item_info_icon, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.dynamic_data_source, 10);
        sViewsWithIds.put(R.id.list_header, 11);
        sViewsWithIds.put(R.id.task_container, 12);
        sViewsWithIds.put(R.id.add_task, 13);
        sViewsWithIds.put(R.id.bottom_navigation, 14);
        sViewsWithIds.put(R.id.blockingLoading, 15);
        sViewsWithIds.put(R.id.progressBar2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTaskV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTaskV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields, ids 0 to 3, one for each observed LiveData.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // The root ConstraintLayout in slot 0 is kept here only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the binding tags frees each view's tag slot after mapBindings has used it to
        // find the view.
        this.navCategory.setTag(null);
        this.navItem.setTag(null);
        this.navPlace.setTag(null);
        this.navigationHeader.setTag(null);
        setRootTag(root);
        // The first bind covers every view, because invalidateAll sets 0x20, which is in all four
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; any bits already set are covered anyway, because 0x20
                // selects every section.
                mDirtyFlags = 0x20L;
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
        // Only this binding's one variable id is accepted; any other id returns false and leaves
        // the model unchanged.
        if (8126483 == variableId) {
            setTaskViewModel((com.caldato.shelf.ui.tasks.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskViewModel(@Nullable com.caldato.shelf.ui.tasks.TaskViewModel TaskViewModel) {
        this.mTaskViewModel = TaskViewModel;
        synchronized(this) {
            // 0x10 is in every section mask, so the next pass re-reads all four LiveData from the
            // new model and moves the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8126483);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the ids passed to updateLiveDataRegistration in executeBindings, and
        // each handler sets bit 1 << slot: 0x1, 0x2, 0x4 or 0x8.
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
        // Only fieldId 0 is treated as a value change; returning true tells the base class to
        // schedule a rebind.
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
        // The flags are copied and zeroed under the lock, so a LiveData change during the pass
        // sets new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskViewModelNavPlaceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> taskViewModelNavPlace = null;
        java.lang.String taskViewModelNavCategoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> taskViewModelNavCategory = null;
        java.lang.String taskViewModelNavItemGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxTaskViewModelNavigationVisibilityGetValue = 0;
        // The model is read once, so the whole pass works on one model even if setTaskViewModel
        // runs meanwhile.
        com.caldato.shelf.ui.tasks.TaskViewModel taskViewModel = mTaskViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> taskViewModelNavigationVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> taskViewModelNavItem = null;
        java.lang.Integer taskViewModelNavigationVisibilityGetValue = null;

        // 0x3f is all six flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means navPlace changed (0x1), a new model was set (0x10) or everything was
            // invalidated (0x20). For example, a navPlace update alone leaves 0x1. Then 0x1 & 0x31
            // is non-zero, while 0x1 & 0x32, 0x34 and 0x38 are all 0, so only navPlace is read and
            // written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (taskViewModel != null) {
                        // read taskViewModel.navPlace
                        taskViewModelNavPlace = taskViewModel.getNavPlace();
                    }
                    // Runs even when the LiveData is null, so a stale observer on slot 0 is
                    // dropped.
                    updateLiveDataRegistration(0, taskViewModelNavPlace);


                    if (taskViewModelNavPlace != null) {
                        // read taskViewModel.navPlace.getValue()
                        taskViewModelNavPlaceGetValue = taskViewModelNavPlace.getValue();
                    }
            }
            // 0x32 adds navCategory's bit 0x2 to the new-model and full-invalidate bits.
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


                    // A null model, LiveData or value leaves the Integer null, and safeUnbox turns
                    // it into 0, which is View.VISIBLE, so the header shows by default.
                    if (taskViewModelNavigationVisibility != null) {
                        // read taskViewModel.navigationVisibility.getValue()
                        taskViewModelNavigationVisibilityGetValue = taskViewModelNavigationVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(taskViewModel.navigationVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxTaskViewModelNavigationVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(taskViewModelNavigationVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // A null value leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navCategory, taskViewModelNavCategoryGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navItem, taskViewModelNavItemGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navPlace, taskViewModelNavPlaceGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The Integer goes straight to setVisibility, so navigationVisibility has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.navigationHeader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTaskViewModelNavigationVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskViewModel.navPlace
        flag 1 (0x2L): taskViewModel.navCategory
        flag 2 (0x4L): taskViewModel.navItem
        flag 3 (0x8L): taskViewModel.navigationVisibility
        flag 4 (0x10L): taskViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
