/*
 * Binds one store shelf row. It stores a ShelfStores value and a StoresListener, sets a mask bit
 * when either changes and requests a rebind. executeBindings reads and clears the mask under the
 * object's lock. It then writes the counter, name, status and address through the stores
 * AdapterBindingsKt helpers. Clicks on the root layout run through a callback with source id 1,
 * which passes the current store to the listener.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.shelf.R;

public class ItemStoreShelfV3BindingImpl extends ItemStoreShelfV3Binding implements com.caldato.shelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views have ids but no bound expressions, so they get the fixed slots 5 to 8 that
        // the constructor reads back.
        sViewsWithIds.put(R.id.statusPending, 5);
        sViewsWithIds.put(R.id.statusExpired, 6);
        sViewsWithIds.put(R.id.statusDone, 7);
        sViewsWithIds.put(R.id.storeIcon, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemStoreShelfV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots, 0 to 8. Each index cast in the private constructor must agree with
        // this array's layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStoreShelfV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 is statusIcon, 2 is storeAddress, 3 is placeCounter and 4 is
        // placeName. Slots 5 to 8 are the id-only views mapped above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Only the five bound views have their tags cleared; the id-only images keep theirs.
        this.linearLayout.setTag(null);
        this.placeCounter.setTag(null);
        this.placeName.setTag(null);
        this.statusIcon.setTag(null);
        this.storeAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.caldato.shelf.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting mask with 0x4, so the first pass attaches the click
        // callback and fills all four bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops a pending 0x1 or 0x2 bit. 0x4 still triggers the store
                // refresh, and 0x2 is never used for drawing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true for any set bit, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unrecognised id returns false and changes nothing.
        boolean variableSet = true;
        // variable ids of store and clickListener
        if (8126476 == variableId) {
            setStore((com.caldato.shelf.data.models.ShelfStores) variable);
        }
        else if (8126466 == variableId) {
            setClickListener((com.caldato.shelf.ui.stores.StoresListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.caldato.shelf.data.models.ShelfStores Store) {
        this.store = Store;
        synchronized(this) {
            // This only records bit 0x1; the four views are rewritten in the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126476);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.caldato.shelf.ui.stores.StoresListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // executeBindings never reads bit 0x2. The click handler fetches clickListener when
            // the click happens, so no redraw is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126466);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed, so this never requests a rebind.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a setter that runs mid-pass leaves its bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldato.shelf.data.models.ShelfStores store = this.store;
        // For example, after only setStore the mask is 0x1 and 0x1 & 0x5 = 0x1, so all four
        // helpers run but the listener is not reattached. After only setClickListener, 0x2 & 0x5 =
        // 0 and nothing is redrawn.
        long dirtyFlagsForIfBranch1 = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only when the invalidate-all bit is set. The callback instance never
            // changes.
            this.linearLayout.setOnClickListener(mCallback12);
        }
        if (dirtyFlagsForIfBranch1 != 0) {

            // All four helpers receive the same store snapshot, which may be null.
            com.caldato.shelf.ui.stores.AdapterBindingsKt.counterString(this.placeCounter, store);
            com.caldato.shelf.ui.stores.AdapterBindingsKt.nameString(this.placeName, store);
            com.caldato.shelf.ui.stores.AdapterBindingsKt.storeStatus(this.statusIcon, store);
            com.caldato.shelf.ui.stores.AdapterBindingsKt.addressString(this.storeAddress, store);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // store
        com.caldato.shelf.data.models.ShelfStores store = this.store;
        // clickListener
        com.caldato.shelf.ui.stores.StoresListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A click is dropped when no listener is set. Otherwise the store read at click time is
        // passed, even if it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(store);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
