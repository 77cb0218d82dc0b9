/*
 * Concrete binding for empty_state_bvn with no variables. The constructor maps three slots: the
 * root LinearLayout at 0, icon at 1 and no_results_text at 2. It passes them to the parent, so the
 * root becomes noResultsContainer. Bindings never write to the views; executeBindings only resets
 * dirtyFlags.
 */
package com.caldato.dynamicshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;

public class EmptyStateBvnBindingImpl extends EmptyStateBvnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.no_results_text, 2);
    }

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public EmptyStateBvnBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: index 0 is the root, and indices 1 and 2 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyStateBvnBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the parent constructor (icon, container, text), not slot order.
        super(component, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        noResultsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object i, int updatedKey) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
