/*
 * Abstract binding for the product search row layout. It exposes the productName and skuLabel
 * views and stores the product and ItemsListener variables, whose setters a subclass must
 * implement. Static factories either inflate R.layout.item_products_search or bind a view already
 * inflated from it. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the longer ones.
 */
package com.caldato.shelf.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public abstract class ItemProductsSearchBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setProduct and returned as-is by getProduct. It is null until a
     * product is set.
     */
    protected com.caldato.shelf.data.models.product.Product product;

    protected com.caldato.shelf.ui.searchproducts.ItemsListener clickListener;

    protected ItemProductsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView productName
        , android.widget.TextView skuLabel
    ) {
        // The subclass passes the local field count through this constructor.
        super(_bindingComponent, _root, _localFieldCount);


        // The views are assigned once here and then exposed as final public fields.
        this.productName = productName;

        this.skuLabel = skuLabel;

    }


    @NonNull
    public final android.widget.TextView productName;

    @NonNull
    public final android.widget.TextView skuLabel;




    // variables
    public abstract void setClickListener(@Nullable com.caldato.shelf.ui.searchproducts.ItemsListener clickListener);
    @Nullable
    public com.caldato.shelf.ui.searchproducts.ItemsListener getClickListener() {
        // This returns the last listener set, without triggering any rebind.
        return clickListener;
    }
    public abstract void setProduct(@Nullable com.caldato.shelf.data.models.product.Product product);
    @Nullable
    public com.caldato.shelf.data.models.product.Product getProduct() {
        return product;
    }


    @NonNull
    public static ItemProductsSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {

        // This delegates to the two-argument overload with the default component, giving a
        // detached root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemProductsSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // This keeps the caller's root and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemProductsSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // As with LayoutInflater, root supplies layout parameters and is the parent only when
        // attachToRoot is true. The cast relies on this layout producing this binding type.
        return (ItemProductsSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_products_search, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static ItemProductsSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {

        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemProductsSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_products_search, null, false, bindingComponent);

    }


    public static ItemProductsSearchBinding bind(@NonNull View view) {

        // Use this for a view that was already inflated from this layout, rather than inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemProductsSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // The layout id is passed so the view is matched against this layout's binding.
        return (ItemProductsSearchBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_products_search);


    }



}
