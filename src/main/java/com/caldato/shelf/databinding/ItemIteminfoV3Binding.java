/*
 * Holds the three views of the item_iteminfo_v3 row and the ItemInfo shown in them, and offers
 * static entry points that make a binding either by inflating that layout or by wrapping a view
 * already inflated from it. The two plain inflate overloads fill in DataBindingUtil's default
 * component and pass on to the component-taking overloads, which hand the layout resource to
 * ViewDataBinding. A subclass supplies setItemInfo and the actual view updates.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldato.shelf.R;
import com.caldato.shelf.data.repository.models.ItemInfo;

public abstract class ItemIteminfoV3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    /**
     * Written only by the subclass's setItemInfo; getItemInfo returns the last value stored, or
     * null before any call.
     */
    protected ItemInfo mItemInfo;

    protected ItemIteminfoV3Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout,
            TextView name, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.name = name;
        this.value = value;
    }

    @Nullable
    public ItemInfo getItemInfo() {
        return mItemInfo;
    }

    public abstract void setItemInfo(@Nullable ItemInfo itemInfo);

    /**
     * Passing the parent with attachToRoot false gives the root layout parameters from that parent
     * while leaving the adding of the view to the caller.
     */
    @NonNull
    public static ItemIteminfoV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIteminfoV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIteminfoV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_iteminfo_v3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and the root's layout attributes are
     * not turned into layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemIteminfoV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_iteminfo_v3, null, false, component);
    }

    public static ItemIteminfoV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIteminfoV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIteminfoV3Binding)ViewDataBinding.bind(component, view, R.layout.item_iteminfo_v3);
    }
}
