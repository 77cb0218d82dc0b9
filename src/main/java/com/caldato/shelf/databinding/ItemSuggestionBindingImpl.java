/*
 * Binds one suggestion row: the label text goes through suggestedName, and a click on the root
 * layout reports the current string to a SuggestionListener. setString and setClickListener each
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and touches only the views whose bits were set. Clicks
 * go through a callback object built once in the constructor that calls back into
 * _internalCallbackOnClick, so the listener and string are read at click time, not at bind time.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.shelf.R;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding implements com.caldato.shelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the watch and arrow ids to slots 2 and 3. Slots 0 and 1, which the constructor
        // casts to the root layout and the label, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.watch, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.itemLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.caldato.shelf.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x4 bit set. Because the label mask 0x5 also contains 0x4, the first
        // executeBindings both attaches the click listener and applies the label, even if
        // setString was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with 0x4. This is
                // enough because every mask tested in executeBindings contains 0x4.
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
        // Ids must match exactly; any other id returns false and changes nothing. A value of the
        // wrong type for a known id fails at the cast with ClassCastException.
        if (8126479 == variableId) {
            setString((java.lang.String) variable);
        }
        else if (8126466 == variableId) {
            setClickListener((com.caldato.shelf.ui.searchproducts.SuggestionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setString(@Nullable java.lang.String Value) {
        this.string = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.caldato.shelf.ui.searchproducts.SuggestionListener Value) {
        this.clickListener = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126466);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the rest of the pass sets a fresh bit and schedules another pass, so the change is
            // not lost.
            mDirtyFlags = 0;
        }
        java.lang.String string = this.string;
        // 0x5 is the string bit 0x1 plus the full-invalidation bit 0x4. After setClickListener
        // alone the flags are 0x2, and 0x2 & 0x5 = 0, so the label is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            com.caldato.shelf.ui.searchproducts.AdapterBindingsKt.suggestedName(this.itemLabel, string);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation. The same callback object stays valid after
            // later setter calls because it reads clickListener when it fires.
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // string
        java.lang.String string = null;
        // clickListener
        com.caldato.shelf.ui.searchproducts.SuggestionListener clickListener = null;


        // Reads both fields at click time. With no listener set, the click does nothing; a null
        // string is passed on as is.
        string = this.string;
        clickListener = this.clickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(string);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): string
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
