/*
 * Concrete binding for the item-info row. setItemInfo, or setVariable with its id, stores the
 * item, sets a dirty bit and requests a rebind. executeBindings then clears the bits and hands the
 * item to the name and value adapter functions. No view is looked up by id and there is no click
 * callback; the only state is the item field and the dirty flags, which are guarded by the
 * binding's lock.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIteminfoBindingImpl extends ItemIteminfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, so the root and the two texts fill the three slots of the
        // array that mapBindings builds.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 itemInfo, 0x2 all bindings
    private long mDirtyFlags = -1L;

    public ItemIteminfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private ItemIteminfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the all-bindings bit 0x2, so the first pass fills both
        // texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableVersion) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (8257542 == variableId) {
            setItemInfo((com.caldato.dynamicshelf.data.repository.models.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable com.caldato.dynamicshelf.data.repository.models.ItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257542);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock keeps a concurrent setItemInfo from
            // being lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemInfo
        com.caldato.dynamicshelf.data.repository.models.ItemInfo itemInfo = mItemInfo;

        // Mask 0x3 covers both bits, so either a new itemInfo (0x1) or a full invalidation (0x2)
        // reruns both adapters; a null itemInfo is passed to them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caldato.dynamicshelf.ui.infotask.AdapterBindingsKt.nameItem(this.name, itemInfo);
            com.caldato.dynamicshelf.ui.infotask.AdapterBindingsKt.valueItem(this.value, itemInfo);
        }
    }
}
