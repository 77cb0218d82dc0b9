/*
 * Wraps an inflated info-group row, a ConstraintLayout holding an arrow image and a group text,
 * and exposes those views as fields. Both inflate overloads end in bind. bind looks up each child
 * by id and throws with the resource name of the first id it cannot find.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.dynamicshelf.R;

public final class ItemInfogroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIndicator;

    @NonNull
    public final TextView group;

    @NonNull
    public final ConstraintLayout linearLayout;

    private ItemInfogroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIndicator,
            @NonNull TextView group, @NonNull ConstraintLayout linearLayout) {
        this.rootView = rootView;
        this.arrowIndicator = arrowIndicator;
        this.group = group;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfogroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfogroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that parent still supplies layout parameters, then adds
        // the view itself; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_infogroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfogroupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id set
        // to the view that was not found.
        missingId: {
            id = R.id.arrow_indicator;
            ImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
            if (arrowIndicator == null) {
                break missingId;
            }

            id = R.id.group;
            TextView group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // The root itself serves as linearLayout, so both fields hold the same view, and a
            // root that is not a ConstraintLayout fails the cast.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            return new ItemInfogroupBinding((ConstraintLayout) rootView, arrowIndicator, group, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
