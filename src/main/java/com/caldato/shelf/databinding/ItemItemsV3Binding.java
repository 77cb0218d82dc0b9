/*
 * Holds the views of the item_items_v3 row (label, name and counter texts, a status frame with
 * three status images, and the clickable root) together with the Items entry and ItemsListener
 * that a subclass binds to them. Static inflate and bind methods create the binding from the
 * layout resource or from a view already inflated from it. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Subclasses implement
 * setItem and setClickListener to store the values and schedule the view updates.
 */
package com.caldato.shelf.databinding;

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

import com.caldato.shelf.R;
import com.caldato.shelf.data.models.Items;
import com.caldato.shelf.ui.items.ItemsListener;

public abstract class ItemItemsV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView itemLabel;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final TextView placeCounter;
    @NonNull
    public final ImageView statusDone;
    @NonNull
    public final ImageView statusExpired;
    @NonNull
    public final FrameLayout statusIcon;
    @NonNull
    public final ImageView statusPending;
    /**
     * Both variables start null; getClickListener and getItem return whatever the subclass setters
     * last stored.
     */
    protected ItemsListener mClickListener;
    protected Items mItem;

    protected ItemItemsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemLabel, TextView itemName, ConstraintLayout linearLayout,
            TextView placeCounter, ImageView statusDone, ImageView statusExpired,
            FrameLayout statusIcon, ImageView statusPending) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLabel = itemLabel;
        this.itemName = itemName;
        this.linearLayout = linearLayout;
        this.placeCounter = placeCounter;
        this.statusDone = statusDone;
        this.statusExpired = statusExpired;
        this.statusIcon = statusIcon;
        this.statusPending = statusPending;
    }

    @Nullable
    public ItemsListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public Items getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable ItemsListener clickListener);

    public abstract void setItem(@Nullable Items item);

    /**
     * With a parent and attachToRoot false, the root's layout attributes are resolved against that
     * parent, while adding the view stays with the caller.
     */
    @NonNull
    public static ItemItemsV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemItemsV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemItemsV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_items_v3, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's own layout attributes have
     * no parent to be resolved against.
     */
    @NonNull
    @Deprecated
    public static ItemItemsV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_items_v3, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ItemItemsV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemItemsV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemItemsV3Binding)ViewDataBinding.bind(component, view, R.layout.item_items_v3);
    }
}
