/*
 * Holds the views of the item_places_v3 row (place name and counter texts, a status frame with
 * pending, expired and done images, and the clickable root) together with the Places entry and
 * PlacesListener that a subclass binds to them. The factories inflate the item_places_v3 resource
 * or wrap a view already inflated from it. The two overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads, which do the work through
 * ViewDataBinding. The subclass implements setPlace and setClickListener to store the values and
 * schedule the view updates.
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
import com.caldato.shelf.data.models.Places;
import com.caldato.shelf.ui.places.PlacesListener;

public abstract class ItemPlacesV3Binding extends ViewDataBinding {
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
    @NonNull
    public final FrameLayout statusIcon;
    @NonNull
    public final ImageView statusPending;
    /**
     * Both start null; getClickListener and getPlace only hand back what the subclass setters last
     * stored.
     */
    protected PlacesListener mClickListener;
    protected Places mPlace;

    protected ItemPlacesV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

    @Nullable
    public PlacesListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public Places getPlace() {
        return mPlace;
    }

    public abstract void setClickListener(@Nullable PlacesListener clickListener);

    public abstract void setPlace(@Nullable Places place);

    /**
     * Passing a parent with attachToRoot false gives the root layout parameters from that parent,
     * while the caller adds the view itself.
     */
    @NonNull
    public static ItemPlacesV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlacesV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPlacesV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_places_v3, root, attachToRoot, component);
    }

    /**
     * Without a parent nothing is attached, and the root's layout attributes are not turned into
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemPlacesV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_places_v3, null, false, component);
    }

    public static ItemPlacesV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already exists instead of inflating a new one, and casts the result to
     * this type.
     */
    @Deprecated
    public static ItemPlacesV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlacesV3Binding)ViewDataBinding.bind(component, view, R.layout.item_places_v3);
    }
}
