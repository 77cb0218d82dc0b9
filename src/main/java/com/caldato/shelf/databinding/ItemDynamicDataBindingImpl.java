/*
 * Binds a DynamicDataItem and a DynamicDataListener to the item_dynamic_data views inside a
 * CardView root. Each setter stores its value, sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings clears the bits under the lock and pushes the item into the button and
 * text views only when invalidation or the item bit is set. Only linkBtn carries a click callback,
 * which routes back into _internalCallbackOnClick and passes the current item to the listener.
 */
package com.caldato.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public class ItemDynamicDataBindingImpl extends ItemDynamicDataBinding implements com.caldato.shelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner layout is found by id, into slot 4. Slots 0 to 3 are the card root,
        // button, value text and title text, the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.linearLayout, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemDynamicDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments by position: 4 layout, 1 button, 3 title, 2 value.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.linkBtn.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId on each click. This is the sole callback, so the handler
        // ignores it.
        mCallback6 = new com.caldato.shelf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 passes both the 0x4 and 0x6 tests, so one invalidation installs the button
                // listener and rebinds every view.
                mDirtyFlags = 0x4L;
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
        // variable ids of clickListener and item
        if (8126466 == variableId) {
            setClickListener((com.caldato.shelf.ui.dynamicdata.DynamicDataListener) variable);
        }
        else if (8126468 == variableId) {
            setItem((com.caldato.shelf.data.models.DynamicDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.caldato.shelf.ui.dynamicdata.DynamicDataListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0 matches neither test in executeBindings, so no view changes. Clicks read the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126466);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.caldato.shelf.data.models.DynamicDataItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 1 alone passes only the 0x6 test, so a new item refreshes the views without
            // touching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126468);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldato.shelf.data.models.DynamicDataItem item = this.item;
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the button receives the callback. Taps on the card or the text views never
            // reach the listener.
            this.linkBtn.setOnClickListener(mCallback6);
        }
        // The mask covers bits 1 and 2: dirty flags of 0x2 or 0x4 run this block, and 0x1 alone
        // skips it. dynamicDataValue is called for both linkBtn and valueText with the same item.
        if ((dirtyFlags & 0x6L) != 0) {
            // read com.caldato.shelf.ui.dynamicdata.AdapterBindingsKt.dynamicDataValue(linkBtn, item)
            com.caldato.shelf.ui.dynamicdata.AdapterBindingsKt.dynamicDataValue(this.linkBtn, item);
            // read com.caldato.shelf.ui.dynamicdata.AdapterBindingsKt.dynamicDataTitle(titleText, item)
            com.caldato.shelf.ui.dynamicdata.AdapterBindingsKt.dynamicDataTitle(this.titleText, item);
            // read com.caldato.shelf.ui.dynamicdata.AdapterBindingsKt.dynamicDataValue(valueText, item)
            com.caldato.shelf.ui.dynamicdata.AdapterBindingsKt.dynamicDataValue(this.valueText, item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.caldato.shelf.ui.dynamicdata.DynamicDataListener clickListener = this.clickListener;
        // item
        com.caldato.shelf.data.models.DynamicDataItem item = this.item;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Locals are copied first so the listener that is checked is the one that is invoked. With
        // no listener a tap does nothing, and the item passed may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
