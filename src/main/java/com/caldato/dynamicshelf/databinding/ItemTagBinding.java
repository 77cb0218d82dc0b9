/*
 * Gives typed access to the views of the item_tag row layout and holds the Tag it shows and the
 * TagListener that handles taps on it. The static bind and inflate methods pass R.layout.item_tag
 * to the data binding library and cast its result to this type. The abstract setters are
 * implemented by ItemTagBindingImpl, which stores the value, marks it dirty and schedules a
 * rebind. The view fields share their names with the places row.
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
import com.caldato.dynamicshelf.data.models.Tag;
import com.caldato.dynamicshelf.ui.categoriesandtags.tags.TagListener;

/**
 * This class holds the views declared in the item_tag layout file.
 */
public abstract class ItemTagBinding extends ViewDataBinding {

    /**
     * Wraps a view that is already inflated; bindingComponent goes to ViewDataBinding.bind
     * unchanged.
     */
    @Deprecated
    public static ItemTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTagBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_tag);
    }

    /**
     * Inflates item_tag under root; with attachToRoot false the root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument bind, using the library's default component.
     */
    public static ItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent through the overload below, which passes a null root and
     * attachToRoot false.
     */
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag, null, false, bindingComponent);
    }

    /**
     * Stores each view reference the subclass hands in; the subclass casts its mapped views in
     * this parameter order, so the two must stay aligned.
     */
    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout linearLayout, TextView placeCounter, TextView placeName,
            ImageView statusDone, ImageView statusExpired, FrameLayout statusIcon,
            ImageView statusPending) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.placeCounter = placeCounter;
        this.placeName = placeName;
        this.statusDone = statusDone;
        this.statusExpired = statusExpired;
        this.statusIcon = statusIcon;
        this.statusPending = statusPending;
    }

    /**
     * Implemented in the subclass, which also schedules a rebind; the getter returns the last
     * value set, or null.
     */
    public abstract void setClickListener(@Nullable TagListener clickListener);

    @Nullable
    public TagListener getClickListener() {
        return clickListener;
    }

    /**
     * Setting the tag redraws the counter, name and status views on the next binding pass.
     */
    public abstract void setTag(@Nullable Tag tag);

    @Nullable
    public Tag getTag() {
        return tag;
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
     * Protected so the subclass can write it and read it at click time; null until
     * setClickListener is called.
     */
    protected TagListener clickListener;

    protected Tag tag;
}
