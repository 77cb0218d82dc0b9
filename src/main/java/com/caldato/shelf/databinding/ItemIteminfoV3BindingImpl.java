/*
 * Binds an ItemInfo to the name and value text views of item_iteminfo_v3 through a set of dirty
 * bits. setItemInfo stores the object, sets bit 1 and asks for a rebind, and invalidateAll sets
 * bit 2. executeBindings later takes and clears the bits and, when either is set, hands the
 * current ItemInfo to nameItem and valueItem to fill the two text views.
 */
package com.caldato.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.data.repository.models.ItemInfo;
import com.caldato.shelf.ui.infotask.AdapterBindingsKt;

public class ItemIteminfoV3BindingImpl extends ItemIteminfoV3Binding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the ItemInfo changed and bit 2 means a full refresh; the starting -1 is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemIteminfoV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIteminfoV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
        this.linearLayout.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (8126469 == variableId) {
            this.setItemInfo((ItemInfo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable ItemInfo itemInfo) {
        this.mItemInfo = itemInfo;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(8126469);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a bit that a setter sets after the
        // snapshot is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ItemInfo itemInfo = mItemInfo;
        // Example: after setItemInfo the flags are 1, and 1 & 3 is nonzero, so both text views are
        // refreshed. A null ItemInfo is passed on as it is.
        if ((dirtyFlags & 3L) != 0L) {
            AdapterBindingsKt.nameItem(this.name, itemInfo);
            AdapterBindingsKt.valueItem(this.value, itemInfo);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
