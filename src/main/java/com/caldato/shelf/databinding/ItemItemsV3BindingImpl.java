/*
 * Connects an Items entry and an ItemsListener to the item_items_v3 row. setClickListener and
 * setItem store their values and set dirty bits 1 and 2, and invalidateAll sets bit 4.
 * executeBindings later reads and clears the bits. It refreshes the label, name, counter and
 * status views from the item when bit 2 or bit 4 is set, and attaches the row's click listener
 * only on a full refresh. Clicks come back through _internalCallbackOnClick, which reads the
 * listener and item current at that moment.
 */
package com.caldato.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;
import com.caldato.shelf.data.models.Items;
import com.caldato.shelf.generated.callback.OnClickListener;
import com.caldato.shelf.ui.items.AdapterBindingsKt;
import com.caldato.shelf.ui.items.ItemsListener;

public class ItemItemsV3BindingImpl extends ItemItemsV3Binding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // The three status images are located by id into slots 5, 6 and 7 of the eight-slot array
        // that mapBindings fills; their tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusPending, 5);
        sViewsWithIds.put(R.id.statusExpired, 6);
        sViewsWithIds.put(R.id.statusDone, 7);
    }

    public ItemItemsV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemItemsV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 0 is the root layout, 1 the status frame, 2
        // the counter, 3 the name and 4 the label.
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[2], (ImageView)bindings[7], (ImageView)bindings[6], (FrameLayout)bindings[1], (ImageView)bindings[5]);
        this.itemLabel.setTag(null);
        this.itemName.setTag(null);
        this.linearLayout.setTag(null);
        this.placeCounter.setTag(null);
        this.statusIcon.setTag(null);
        this.setRootTag(root);
        // One click callback with source id 1 is made per binding and reused on every rebind; its
        // clicks arrive in _internalCallbackOnClick.
        this.mCallback11 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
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
        if (8126466 == variableId) {
            this.setClickListener((ItemsListener)variable);
        } else if (8126468 == variableId) {
            this.setItem((Items)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ItemsListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(8126466);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Items item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(8126468);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Items item = mItem;
        // Example: after setItem the flags are 2, and 2 & 6 is nonzero, so all four views are
        // refreshed. After only setClickListener the flags are 1, which matches neither mask, so
        // no view changes; the new listener still takes effect because the click path reads it
        // when clicked.
        if ((dirtyFlags & 6L) != 0L) {
            AdapterBindingsKt.itemLabel(this.itemLabel, item);
            AdapterBindingsKt.itemDescription(this.itemName, item);
            AdapterBindingsKt.itemsCounter(this.placeCounter, item);
            AdapterBindingsKt.itemsStatus(this.statusIcon, item);
        }

        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full refresh.
        if ((dirtyFlags & 4L) != 0L) {
            this.linearLayout.setOnClickListener(this.mCallback11);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemsListener clickListener = mClickListener;
        Items item = mItem;
        // With no listener set the click is ignored; the item, possibly null, is passed as it is.
        boolean hasListener = clickListener != null;
        if (hasListener) {
            clickListener.onClick(item);
        }

    }
}
