/*
 * Binds a Categories item and a CategoriesListener to the item_categories_v3 views. Each setter
 * stores its value, sets a dirty bit, notifies observers and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and runs only the work they select. Clicks on the
 * root layout reach a callback object that routes back into _internalCallbackOnClick, which passes
 * the current category to the listener.
 */
package com.caldato.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public class ItemCategoriesV3BindingImpl extends ItemCategoriesV3Binding implements com.caldato.shelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status images are found by id into slots 4 to 6. Slots 0 to 3 hold the root, status
        // frame, counter and name, the views whose tags the constructor clears. That makes seven
        // slots in all.
        sViewsWithIds.put(R.id.statusPending, 4);
        sViewsWithIds.put(R.id.statusExpired, 5);
        sViewsWithIds.put(R.id.statusDone, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemCategoriesV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to constructor arguments by position: 0 root layout, 2 counter, 3 name, 6
        // done, 5 expired, 1 status frame, 4 pending.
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
        // Id 1 comes back as sourceId on each click. This is the only callback, so the handler
        // does not branch on it.
        mCallback5 = new com.caldato.shelf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, yet executeBindings tests both 0x4 and 0x6, so one
                // invalidation wires the click listener and refreshes counter, name and status.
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
        // variable ids of clickListener and category
        if (8126466 == variableId) {
            setClickListener((com.caldato.shelf.ui.categoriesandtags.categories.CategoriesListener) variable);
        }
        else if (8126464 == variableId) {
            setCategory((com.caldato.shelf.data.models.Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.caldato.shelf.data.models.Categories Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 1 alone passes the 0x6 test, so a new category refreshes the three views and
            // leaves the click listener untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126464);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.caldato.shelf.ui.categoriesandtags.categories.CategoriesListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0 matches neither test in executeBindings, so this rebind changes no view.
            // Clicks read the field directly, so a new listener takes effect on the next tap.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldato.shelf.data.models.Categories category = this.category;
        if ((dirtyFlags & 0x4L) != 0) {
            this.linearLayout.setOnClickListener(mCallback5);
        }
        // The mask covers the invalidate bit and the category bit. Dirty flags of 0x2 or 0x4 give
        // a non-zero result, while 0x1 alone gives 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read com.caldato.shelf.ui.categoriesandtags.categories.AdapterBindingsKt.categoryCounter(placeCounter, category)
            com.caldato.shelf.ui.categoriesandtags.categories.AdapterBindingsKt.categoryCounter(this.placeCounter, category);
            // read com.caldato.shelf.ui.categoriesandtags.categories.AdapterBindingsKt.categoryName(placeName, category)
            com.caldato.shelf.ui.categoriesandtags.categories.AdapterBindingsKt.categoryName(this.placeName, category);
            // read com.caldato.shelf.ui.categoriesandtags.categories.AdapterBindingsKt.categoryStatus(statusIcon, category)
            com.caldato.shelf.ui.categoriesandtags.categories.AdapterBindingsKt.categoryStatus(this.statusIcon, category);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.caldato.shelf.ui.categoriesandtags.categories.CategoriesListener clickListener = this.clickListener;
        // category
        com.caldato.shelf.data.models.Categories category = this.category;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the listener that is tested is the same one
        // that is called. With no listener a tap does nothing, and the category passed on may be
        // null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
