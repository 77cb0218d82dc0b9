/*
 * Binds one item row. setClickListener and setItem, called directly or via setVariable, store a
 * value, set a dirty bit and request a rebind. executeBindings then clears the bits and feeds the
 * item to the label, description, counter and status adapters; on a full invalidation it also
 * attaches the single click callback. A click runs _internalCallbackOnClick, which passes the
 * current item to the current listener. The setters and the binding pass share the dirty flags
 * under the binding's lock.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.dynamicshelf.R;

public class ItemItemsBindingImpl extends ItemItemsBinding implements com.caldato.dynamicshelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusPending, 5);
        sViewsWithIds.put(R.id.statusExpired, 6);
        // The status images are found by id and placed at slots 5, 6 and 7 of the eight-slot array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.statusDone, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // dirty flags: 0x1 clickListener, 0x2 item, 0x4 all bindings
    private long mDirtyFlags = -1L;

    public ItemItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private ItemItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, for example itemLabel from
        // slot 4 and itemName from slot 3, so these casts must follow that parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.itemLabel.setTag(null);
        this.itemName.setTag(null);
        this.linearLayout.setTag(null);
        this.placeCounter.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.caldato.dynamicshelf.generated.callback.OnClickListener(this, 1);
        // The -1 start value becomes 0x4, so the first pass sets all four bound views and attaches
        // the click callback.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableVersion) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two declared variables.
        if (8257539 == variableId) {
            setClickListener((com.caldato.dynamicshelf.ui.items.ItemsListener) variable);
        }
        else if (8257541 == variableId) {
            setItem((com.caldato.dynamicshelf.data.models.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.caldato.dynamicshelf.ui.items.ItemsListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches neither 0x6 nor 0x4, so a new listener refreshes no view; the
            // callback reads mClickListener only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257539);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.caldato.dynamicshelf.data.models.Items Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257541);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.caldato.dynamicshelf.ui.items.ItemsListener clickListener = mClickListener;
        // item
        com.caldato.dynamicshelf.data.models.Items item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener and item are read once into locals; a click with no listener does nothing,
        // while a null item is still passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter racing this pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.caldato.dynamicshelf.data.models.Items item = mItem;



        // Example: setItem alone leaves the flags at 0x2; 0x2 & 0x6 is nonzero, so the four
        // adapters run, and 0x2 & 0x4 is zero, so the listener is not re-attached.
        if ((dirtyFlags & 0x6L) != 0) {

            com.caldato.dynamicshelf.ui.items.AdapterBindingsKt.itemLabel(this.itemLabel, item);
            com.caldato.dynamicshelf.ui.items.AdapterBindingsKt.itemDescription(this.itemName, item);
            com.caldato.dynamicshelf.ui.items.AdapterBindingsKt.itemsCounter(this.placeCounter, item);
            com.caldato.dynamicshelf.ui.items.AdapterBindingsKt.itemsStatus(this.statusIcon, item);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.linearLayout.setOnClickListener(mCallback5);
        }
    }
}
