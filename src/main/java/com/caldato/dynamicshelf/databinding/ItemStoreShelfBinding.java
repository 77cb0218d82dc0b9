/*
 * Gives typed access to the views of the item_store_shelf row layout and holds the ShelfStores
 * item it shows and the StoresListener that handles taps on it. The static bind and inflate
 * methods pass R.layout.item_store_shelf to the data binding library and cast its result to this
 * type. The abstract setters are implemented by ItemStoreShelfBindingImpl, which stores the value,
 * marks it dirty and schedules a rebind. Besides the counter, name and status views it exposes an
 * address text and a store icon.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.data.models.ShelfStores;
import com.caldato.dynamicshelf.ui.stores.StoresListener;

/**
 * This class holds the views declared in the item_store_shelf layout file.
 */
public abstract class ItemStoreShelfBinding extends ViewDataBinding {

    /**
     * Wraps a view that is already inflated; bindingComponent goes to ViewDataBinding.bind
     * unchanged.
     */
    @Deprecated
    public static ItemStoreShelfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemStoreShelfBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_store_shelf);
    }

    /**
     * Inflates item_store_shelf under root; with attachToRoot false the root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ItemStoreShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemStoreShelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_store_shelf, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument bind, using the library's default component.
     */
    public static ItemStoreShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent through the overload below, which passes a null root and
     * attachToRoot false.
     */
    @NonNull
    public static ItemStoreShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStoreShelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemStoreShelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_store_shelf, null, false, bindingComponent);
    }

    /**
     * Stores the nine view references the subclass hands in; the subclass casts its mapped views
     * in this parameter order, so the two must stay aligned.
     */
    protected ItemStoreShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout linearLayout, TextView placeCounter, TextView placeName,
            ImageView statusDone, ImageView statusExpired, FrameLayout statusIcon,
            ImageView statusPending, TextView storeAddress, ImageView storeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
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
     * Implemented in the subclass, which also schedules a rebind; the getter returns the last
     * value set, or null.
     */
    public abstract void setClickListener(@Nullable StoresListener clickListener);

    @Nullable
    public StoresListener getClickListener() {
        return clickListener;
    }

    /**
     * Setting the store redraws the counter, name, status and address views on the next binding
     * pass.
     */
    public abstract void setStore(@Nullable ShelfStores store);

    @Nullable
    public ShelfStores getStore() {
        return store;
    }

    /**
     * Root of the row; the subclass attaches its click callback here, so the whole row is the tap
     * target.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final TextView placeCounter;

    @NonNull
    public final TextView placeName;

    @NonNull
    public final ImageView statusDone;

    @NonNull
    public final ImageView statusExpired;

    /**
     * Container passed to the status binding; the three status ImageView fields are only exposed
     * by reference.
     */
    @NonNull
    public final FrameLayout statusIcon;

    @NonNull
    public final ImageView statusPending;

    /**
     * Filled from the store on each binding pass, unlike storeIcon, which no binding writes.
     */
    @NonNull
    public final TextView storeAddress;

    @NonNull
    public final ImageView storeIcon;

    /**
     * Protected so the subclass can write it and read it at click time; null until
     * setClickListener is called.
     */
    protected StoresListener clickListener;

    protected ShelfStores store;
}
