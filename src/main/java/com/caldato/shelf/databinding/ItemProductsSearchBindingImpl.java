/*
 * Binds one product search row. It stores a Product and an ItemsListener, sets a mask bit on each
 * change and requests a rebind. executeBindings clears the mask under lock and writes the name and
 * label through the searchproducts AdapterBindingsKt helpers. The root ConstraintLayout is kept
 * privately as the click target, and its callback forwards the current product to the listener.
 */
package com.caldato.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductsSearchBindingImpl extends ItemProductsSearchBinding implements com.caldato.shelf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is id-only, so every slot in the bindings array is filled from the layout's bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemProductsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 is productName and 2 is skuLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemProductsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The root is kept here because the abstract class has no field for it. It is needed later
        // to attach the click callback.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.skuLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.caldato.shelf.generated.callback.OnClickListener(this, 1);
        // This sets only bit 0x4, so the first pass attaches the click listener and writes both
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment discards a pending 0x1 or 0x2 bit, but 0x4 still covers the label
            // refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true for the all-ones starting value, before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns false for any id other than the product and listener ids, and stores
        // nothing in that case.
        boolean variableSet = true;
        // variable ids of product and clickListener
        if (8126473 == variableId) {
            setProduct((com.caldato.shelf.data.models.product.Product) variable);
        } else if (8126466 == variableId) {
            setClickListener((com.caldato.shelf.ui.searchproducts.ItemsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.caldato.shelf.data.models.product.Product Product) {
        this.product = Product;
        synchronized (this) {
            // The views are not touched here; bit 0x1 defers the work to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126473);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.caldato.shelf.ui.searchproducts.ItemsListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 is never tested during binding. The click path reads the field directly, so
            // the new listener applies from the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126466);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen under one lock, so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldato.shelf.data.models.product.Product product = this.product;
        // For example, a mask of 0x1 from setProduct gives 0x1 & 0x5 = 0x1, so the labels update
        // without reattaching the listener. A mask of 0x2 gives 0, so nothing is rewritten.
        long dirtyFlagsForIfBranch1 = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidation, and always attaches the same callback
            // instance.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if (dirtyFlagsForIfBranch1 != 0) {

            // Both helpers receive the same product snapshot, which may be null.
            com.caldato.shelf.ui.searchproducts.AdapterBindingsKt.productName(this.productName, product);
            com.caldato.shelf.ui.searchproducts.AdapterBindingsKt.productLabel(this.skuLabel, product);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // product
        com.caldato.shelf.data.models.product.Product product = this.product;
        // clickListener
        com.caldato.shelf.ui.searchproducts.ItemsListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // When no listener is set the click does nothing. Otherwise the current product is passed,
        // even if it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(product);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
