/*
 * Binds one category row. setClickListener and setCategory, called directly or through
 * setVariable, store a value, set a dirty bit and request a rebind. executeBindings later reads
 * and clears those bits and pushes the category into the counter, name and status views. A click
 * on the row reaches _internalCallbackOnClick through the one callback object made in the
 * constructor, which passes the current category to the current listener. The setters and the
 * binding pass share mDirtyFlags, guarded by synchronizing on the binding.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.dynamicshelf.R;

public class ItemCategoriesBindingImpl extends ItemCategoriesBinding implements com.caldato.dynamicshelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three status images are found by id and stored at slots 4, 5 and 6 of the seven-slot
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusPending, 4);
        sViewsWithIds.put(R.id.statusExpired, 5);
        sViewsWithIds.put(R.id.statusDone, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // dirty flags: 0x1 clickListener, 0x2 category, 0x4 all bindings
    private long mDirtyFlags = -1L;

    public ItemCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private ItemCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared once mapBindings has located the views.
        this.linearLayout.setTag(null);
        this.placeCounter.setTag(null);
        this.placeName.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.caldato.dynamicshelf.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 start value with the all-bindings bit, so the first executeBindings
        // fills every view and attaches the click callback.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableVersion) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout declares no such
        // variable.
        if (8257539 == variableId) {
            setClickListener((com.caldato.dynamicshelf.ui.categories.CategoriesListener) variable);
        }
        else if (8257537 == variableId) {
            setCategory((com.caldato.dynamicshelf.data.models.Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.caldato.dynamicshelf.ui.categories.CategoriesListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only marks the listener dirty: bit 0x1 matches neither mask in executeBindings, so
            // no view is refreshed, and the click callback reads mClickListener when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257539);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.caldato.dynamicshelf.data.models.Categories Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings reruns the counter,
            // name and status adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction and after any setter call, until executeBindings clears the
            // flags.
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
        com.caldato.dynamicshelf.ui.categories.CategoriesListener clickListener = mClickListener;
        // category
        com.caldato.dynamicshelf.data.models.Categories item = mCategory;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A click with no listener set is dropped; a null category is still forwarded.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {






            clickListener.onClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        com.caldato.dynamicshelf.data.models.Categories item = mCategory;

        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidation.
            this.linearLayout.setOnClickListener(mCallback7);
        }
        // Example: after setCategory alone the flags are 0x2; 0x2 & 0x4 is 0, so the listener is
        // not re-attached, but 0x2 & 0x6 is 0x2, so all three views are refreshed from item.
        if ((dirtyFlags & 0x6L) != 0) {




            com.caldato.dynamicshelf.ui.categories.AdapterBindingsKt.categoryCounter(this.placeCounter, item);
            com.caldato.dynamicshelf.ui.categories.AdapterBindingsKt.categoryName(this.placeName, item);
            com.caldato.dynamicshelf.ui.categories.AdapterBindingsKt.categoryStatus(this.statusIcon, item);
        }
    }
}
