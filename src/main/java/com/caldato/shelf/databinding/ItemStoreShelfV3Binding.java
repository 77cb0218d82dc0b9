/*
 * Abstract binding for the store shelf row layout. It exposes nine views and stores the store and
 * StoresListener variables, whose setters a subclass must implement. Static factories inflate
 * R.layout.item_store_shelf_v3 or bind an existing view from it. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.caldato.shelf.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public abstract class ItemStoreShelfV3Binding extends ViewDataBinding {

    /**
     * Set by the subclass's setStore and returned unchanged by getStore. It is null until
     * assigned.
     */
    protected com.caldato.shelf.data.models.ShelfStores store;

    protected com.caldato.shelf.ui.stores.StoresListener clickListener;

    protected ItemStoreShelfV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout
        , android.widget.TextView placeCounter
        , android.widget.TextView placeName
        , android.widget.ImageView statusDone
        , android.widget.ImageView statusExpired
        , android.widget.FrameLayout statusIcon
        , android.widget.ImageView statusPending
        , android.widget.TextView storeAddress
        , android.widget.ImageView storeIcon
    ) {
        // The nine views arrive in the order of this parameter list. The subclass must cast its
        // bindings array slots in this same order, or fields receive the wrong views.
        super(_bindingComponent, _root, _localFieldCount);


        // Each view is stored once in a final field and never reassigned afterwards.
        this.linearLayout = linearLayout;

        this.placeCounter = placeCounter;

        this.placeName = placeName;

        this.statusDone = statusDone;

        this.statusExpired = statusExpired;

        this.statusIcon = statusIcon;

        this.statusPending = statusPending;

        this.storeAddress = storeAddress;

        this.storeIcon = storeIcon;

    }


    /**
     * This is the row's root layout; the subclass attaches its click callback to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;

    @NonNull
    public final android.widget.TextView placeCounter;

    @NonNull
    public final android.widget.TextView placeName;

    @NonNull
    public final android.widget.ImageView statusDone;

    @NonNull
    public final android.widget.ImageView statusExpired;

    /**
     * statusIcon is a FrameLayout, unlike the three ImageView status fields.
     */
    @NonNull
    public final android.widget.FrameLayout statusIcon;

    @NonNull
    public final android.widget.ImageView statusPending;

    @NonNull
    public final android.widget.TextView storeAddress;

    @NonNull
    public final android.widget.ImageView storeIcon;




    // variables
    public abstract void setClickListener(@Nullable com.caldato.shelf.ui.stores.StoresListener clickListener);
    @Nullable
    public com.caldato.shelf.ui.stores.StoresListener getClickListener() {
        // This returns the stored listener without causing any rebind.
        return clickListener;
    }
    public abstract void setStore(@Nullable com.caldato.shelf.data.models.ShelfStores store);
    @Nullable
    public com.caldato.shelf.data.models.ShelfStores getStore() {
        // This returns the last store set, which may be null.
        return store;
    }


    @NonNull
    public static ItemStoreShelfV3Binding inflate(@NonNull android.view.LayoutInflater inflater) {

        // This delegates with the default component, giving an unattached root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemStoreShelfV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // This keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemStoreShelfV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // root gives layout parameters and becomes the parent only when attachToRoot is true. The
        // cast assumes this layout yields this binding type.
        return (ItemStoreShelfV3Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_store_shelf_v3, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static ItemStoreShelfV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {

        // The returned root has no parent, so the caller must attach it.
        return (ItemStoreShelfV3Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_store_shelf_v3, null, false, bindingComponent);

    }


    public static ItemStoreShelfV3Binding bind(@NonNull View view) {

        // For a view already inflated from this layout, this wraps it instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemStoreShelfV3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // The layout id lets the view be matched to this layout's binding.
        return (ItemStoreShelfV3Binding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_store_shelf_v3);


    }



}
