/*
 * Carries out the bindings for an item_store_shelf row. It maps nine inflated views and keeps a
 * dirty-flag word recording which of store and clickListener changed. On rebind it pushes the
 * current ShelfStores into the counter, name, status and address views through functions in
 * AdapterBindingsKt. Setters update a field, raise a flag and request a rebind; executeBindings
 * later reads and clears the flags under a lock and redraws only what they cover. One click
 * callback is attached to the row and looks up the current listener and store on each tap.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.stores.AdapterBindingsKt;

public class ItemStoreShelfBindingImpl extends ItemStoreShelfBinding implements com.caldato.dynamicshelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by layout id, mapped to slots 5 to 8; slots 0 to 4 hold the views that take part
     * in bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.storeIcon, 5);
        sViewsWithIds.put(R.id.statusPending, 6);
        sViewsWithIds.put(R.id.statusExpired, 7);
        sViewsWithIds.put(R.id.statusDone, 8);
    }

    /**
     * Collects the 9 views of the layout into an array indexed by sViewsWithIds and by the
     * layout's binding markers.
     */
    public ItemStoreShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in parameter order, not index order: slot 3 is placeCounter, 4 placeName, 1
     * statusIcon, 2 storeAddress, 5 storeIcon, and 8, 7, 6 are statusDone, statusExpired,
     * statusPending. The 0 local fields means no observable field is watched.
     */
    private ItemStoreShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags the five bound views carried when the layout was mapped; storeIcon and
        // the status images are left as they are.
        this.linearLayout.setTag(null);
        this.placeCounter.setTag(null);
        this.placeName.setTag(null);
        this.statusIcon.setTag(null);
        this.storeAddress.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick; with only one callback the id is
        // never checked there.
        mCallback6 = new com.caldato.dynamicshelf.generated.callback.OnClickListener(this, 1);
        // Raises the invalidate-all flag so the first executeBindings both attaches the click
        // callback and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone makes executeBindings run
                // every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a lone clickListener bit that would change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 8257546 = store, 8257539 = clickListener
        boolean variableSet = true;
        if (8257546 == variableId) {
            setStore((com.caldato.dynamicshelf.data.models.ShelfStores) variable);
        }
        else if (8257539 == variableId) {
            setClickListener((com.caldato.dynamicshelf.ui.stores.StoresListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.caldato.dynamicshelf.data.models.ShelfStores store) {
        this.store = store;
        synchronized(this) {
            // Only the store bit: the next pass reruns the four view functions but leaves the
            // click callback alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.caldato.dynamicshelf.ui.stores.StoresListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // No view reads the listener, so this bit alone gives an empty pass: 0x2 & 0x5 is 0
            // and 0x4 is unset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257539);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the setters' lock means a value set during the pass raises a
        // fresh flag and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldato.dynamicshelf.data.models.ShelfStores store = this.store;

        // Keeps bit 0 (store) and bit 2 (all). Example: after setStore the flags are 0x1, 0x1 &
        // 0x5 = 0x1, so the views are redrawn; after construction 0x4 & 0x5 = 0x4, so both
        // branches run.
        long dirtyFlagsOrInverse = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0) {
                    // The callback object never changes, so attaching it on a full invalidate is
                    // enough.
                    this.linearLayout.setOnClickListener(mCallback6);
        }

        if ((dirtyFlagsOrInverse) != 0) {
            // Each function receives store as it is, null included when none has been set.
            AdapterBindingsKt.counterString(this.placeCounter, store);
            AdapterBindingsKt.nameString(this.placeName, store);
            AdapterBindingsKt.storeStatus(this.statusIcon, store);
            AdapterBindingsKt.addressString(this.storeAddress, store);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

        // Reads the fields at tap time, so the listener gets the store set last even before a
        // rebind has run.
        com.caldato.dynamicshelf.data.models.ShelfStores store = this.store;
        com.caldato.dynamicshelf.ui.stores.StoresListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Taps before a listener is set are ignored; store may still be null and is passed through
        // as is.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(store);
        }
    }

    @Nullable
    private final View.OnClickListener mCallback6;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
