/*
 * Binds the info-task fragment layout. A static table maps seven view ids to array slots 1 to 7,
 * the public constructor has mapBindings fill an 8-slot array from the root view, and the private
 * constructor passes those slots to the superclass and keeps slot 0 as the root ConstraintLayout.
 * Pending work is held in mDirtyFlags, read and written while synchronized on the instance.
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, writing nothing
 * to the views.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public class FragmentInfoTaskV3BindingImpl extends FragmentInfoTaskV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is the slot mapBindings fills with that view; slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_header, 1);
        sViewsWithIds.put(R.id.navPlace, 2);
        sViewsWithIds.put(R.id.navCategory, 3);
        sViewsWithIds.put(R.id.navItem, 4);
        sViewsWithIds.put(R.id.navTask, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.item_info_list, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInfoTaskV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must exceed the highest slot used, 7, or slot 7 would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInfoTaskV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; any nonzero value makes hasPendingBindings report
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Any id other than the fragment's returns false, so the caller learns the variable was
        // not taken here.
        boolean variableSet = true;
        // BR id of infoTaskFragment
        if (8126467 == variableId) {
            setInfoTaskFragment((com.caldato.shelf.ui.infotask.InfoTaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoTaskFragment(@Nullable com.caldato.shelf.ui.infotask.InfoTaskFragment InfoTaskFragment) {
        this.mInfoTaskFragment = InfoTaskFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means a flag set after this point
            // survives for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoTaskFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
