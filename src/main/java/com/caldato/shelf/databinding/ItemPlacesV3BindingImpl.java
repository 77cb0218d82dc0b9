/*
 * Binds one place row to its views. It holds a Places value and a PlacesListener and records in a
 * bit mask which of them changed since the last pass. Each setter sets its bit and asks for a
 * rebind. executeBindings then reads and clears the mask under the object's lock and pushes the
 * place into the counter, name and status views through the AdapterBindingsKt helpers. Clicks on
 * the root layout go through a callback with source id 1 into _internalCallbackOnClick, which
 * hands the current place to the listener.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.shelf.R;

public class ItemPlacesV3BindingImpl extends ItemPlacesV3Binding implements com.caldato.shelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions, so they take the fixed slots 4 to 6. The
        // constructor reads statusPending, statusExpired and statusDone back from exactly these
        // slots.
        sViewsWithIds.put(R.id.statusPending, 4);
        sViewsWithIds.put(R.id.statusExpired, 5);
        sViewsWithIds.put(R.id.statusDone, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemPlacesV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, slots 0 to 6. Each slot index here must match a
        // cast in the private constructor, or the wrong view lands in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlacesV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because onFieldChange never observes anything. Slot 0 is the root
        // ConstraintLayout, 1 is statusIcon, 2 is placeCounter and 3 is placeName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the four bound views have their tags cleared; the id-only status images are left as
        // they are.
        this.linearLayout.setTag(null);
        this.placeCounter.setTag(null);
        this.placeName.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.caldato.shelf.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting mask with just the 0x4 bit, so the first pass
        // attaches the click listener and draws the place views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it drops any pending 0x1 or 0x2 bit.
                // Nothing is lost: 0x4 also triggers the place refresh, and 0x2 is never read by
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true for any set bit, including the all-ones value the mask holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, so the caller learns that this layout has no
        // such variable and nothing is stored.
        boolean variableSet = true;
        // variable ids of place and clickListener
        if (8126471 == variableId) {
            setPlace((com.caldato.shelf.data.models.Places) variable);
        }
        else if (8126466 == variableId) {
            setClickListener((com.caldato.shelf.ui.places.PlacesListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable com.caldato.shelf.data.models.Places Place) {
        this.mPlace = Place;
        synchronized(this) {
            // This only marks the place bit; the views change later, when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126471);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.caldato.shelf.ui.places.PlacesListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The click path reads mClickListener at click
            // time, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126466);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The layout observes no fields, so a change never forces a rebind.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside one lock. A setter that runs during binding
            // therefore sets a fresh bit and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldato.shelf.data.models.Places place = this.mPlace;
        // 0x5 combines the place bit and the invalidate-all bit. After only setPlace, 0x1 & 0x5 =
        // 0x1, so the views refresh but the 0x4 test fails. After only setClickListener, 0x2 & 0x5
        // = 0, so nothing is redrawn.
        long dirtyFlagsForIfBranch1 = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0) {

            // The same callback object is attached each time, and only on a full invalidation.
            this.linearLayout.setOnClickListener(mCallback4);
        }
        if (dirtyFlagsForIfBranch1 != 0) {

            // All three helpers receive the place snapshot read above, which may be null.
            com.caldato.shelf.ui.places.AdapterBindingsKt.placeCounter(this.placeCounter, place);
            com.caldato.shelf.ui.places.AdapterBindingsKt.placeName(this.placeName, place);
            com.caldato.shelf.ui.places.AdapterBindingsKt.placeStatus(this.statusIcon, place);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // place
        com.caldato.shelf.data.models.Places place = this.mPlace;
        // clickListener
        com.caldato.shelf.ui.places.PlacesListener clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A click with no listener set is ignored. With a listener, the current place is passed
        // even if it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(place);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
