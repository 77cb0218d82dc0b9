/*
 * Abstract binding for the suggestion row layout. It exposes the arrow, itemLabel and watch views
 * and stores a String and a SuggestionListener, whose setters a subclass must implement. Static
 * factories inflate R.layout.item_suggestion or bind an existing view from it. The shorter
 * overloads add DataBindingUtil's default component and delegate to the longer ones.
 */
package com.caldato.shelf.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;

public abstract class ItemSuggestionBinding extends ViewDataBinding {

    /**
     * This holds the suggestion text set through setString and returned by getString. It is null
     * until set.
     */
    protected String string;

    protected com.caldato.shelf.ui.searchproducts.SuggestionListener clickListener;

    protected ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.TextView itemLabel
        , android.widget.ImageView watch
    ) {
        // The local field count is passed up unchanged. The three views follow in the order that
        // the subclass's slot casts must match.
        super(_bindingComponent, _root, _localFieldCount);


        // Each view is assigned once here and is final afterwards.
        this.arrow = arrow;

        this.itemLabel = itemLabel;

        this.watch = watch;

    }


    @NonNull
    public final android.widget.ImageView arrow;

    /**
     * itemLabel is the only TextView among the three views; arrow and watch are ImageViews.
     */
    @NonNull
    public final android.widget.TextView itemLabel;

    @NonNull
    public final android.widget.ImageView watch;




    // variables
    public abstract void setClickListener(@Nullable com.caldato.shelf.ui.searchproducts.SuggestionListener clickListener);
    @Nullable
    public com.caldato.shelf.ui.searchproducts.SuggestionListener getClickListener() {
        // This returns the stored listener and triggers no rebind.
        return clickListener;
    }
    /**
     * The subclass implements this; the getter below only reads back the stored field.
     */
    public abstract void setString(@Nullable String string);
    @Nullable
    public String getString() {
        return string;
    }


    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {

        // This delegates with the default component and yields an unattached root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // This keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        // The cast assumes this layout produces this binding type.
        return (ItemSuggestionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {

        // No parent is used, so the caller must place the returned root view itself.
        return (ItemSuggestionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, null, false, bindingComponent);

    }


    public static ItemSuggestionBinding bind(@NonNull View view) {

        // This wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSuggestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // Passing the layout id ties the view to this layout's binding.
        return (ItemSuggestionBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_suggestion);


    }



}
