/*
 * Concrete binding for a tag row. It shows the tag's counter, name and status through the
 * tagCounter, tagName and tagStatus adapters, and passes a click on the row layout to a
 * TagListener along with the current Tag. Setters set a dirty bit and request a rebind;
 * executeBindings takes the bits under the lock and reruns only the adapters whose inputs changed.
 * The click callback is created once and reads the listener and tag fields when a click happens,
 * so changing either one needs no re-registration.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.shelf.R;

public class ItemTagV3BindingImpl extends ItemTagV3Binding implements com.caldato.shelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three status images take slots 4 to 6. Per the constructor casts, slots 0 to 3 hold
        // the root, the status frame, the counter and the name.
        sViewsWithIds.put(R.id.statusPending, 4);
        sViewsWithIds.put(R.id.statusExpired, 5);
        sViewsWithIds.put(R.id.statusDone, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemTagV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTagV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root ConstraintLayout, becomes linearLayout, so the row click listener
        // is set on the root view itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.linearLayout.setTag(null);
        this.placeCounter.setTag(null);
        this.placeName.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.caldato.shelf.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x4 set, and both masks in executeBindings contain it. The first pass
        // therefore attaches the click listener and runs all three tag adapters; if setTag has not
        // been called, they get a null tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits, because 0x4 alone already selects
                // every branch.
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
        // Only these two ids are accepted; any other id returns false so the caller can tell this
        // binding has no such variable.
        if (8126466 == variableId) {
            setClickListener((com.caldato.shelf.ui.categoriesandtags.tags.TagListener) variable);
        }
        else if (8126480 == variableId) {
            setTag((com.caldato.shelf.data.models.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.caldato.shelf.ui.categoriesandtags.tags.TagListener Value) {
        this.clickListener = Value;
        synchronized(this) {
            // Neither mask in executeBindings (0x4, 0x6) contains 0x1, so a listener change alone
            // leads to a pass that updates no view. The new listener takes effect because the
            // click callback reads this field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126466);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.caldato.shelf.data.models.Tag Value) {
        this.tag = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126480);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldato.shelf.data.models.Tag tag = this.tag;
        if ((dirtyFlags & 0x4L) != 0) {
            this.linearLayout.setOnClickListener(mCallback3);
        }
        // 0x6 is the tag bit 0x2 plus the full bit 0x4. After setTag alone the flags are 0x2, and
        // 0x2 & 0x6 = 0x2, so all three adapters rerun while the click-listener line above is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.caldato.shelf.ui.categoriesandtags.tags.AdapterBindingsKt.tagCounter(this.placeCounter, tag);
            com.caldato.shelf.ui.categoriesandtags.tags.AdapterBindingsKt.tagName(this.placeName, tag);
            com.caldato.shelf.ui.categoriesandtags.tags.AdapterBindingsKt.tagStatus(this.statusIcon, tag);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // tag
        com.caldato.shelf.data.models.Tag tag = null;
        // clickListener
        com.caldato.shelf.ui.categoriesandtags.tags.TagListener clickListener = null;


        // Reads the fields at click time. With no listener the click is ignored; a null tag is
        // passed on unchanged.
        tag = this.tag;
        clickListener = this.clickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): tag
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
