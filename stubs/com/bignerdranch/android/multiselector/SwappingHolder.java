/*
 * Swaps the item background for a fixed translucent-blue activated highlight while selectable; the
 * library's holder lets callers replace that drawable with setSelectionModeBackgroundDrawable,
 * which this class lacks.
 */
package com.bignerdranch.android.multiselector;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for recyclerview-multiselect 0.2 (its AAR is built on the old support library): a
 * holder that swaps its item's background to a highlight-when-activated one in selection mode.
 */
public class SwappingHolder extends RecyclerView.ViewHolder {
    private final Drawable defaultBackground;
    private final Drawable selectionModeBackground;
    private boolean selectable;

    public SwappingHolder(View itemView, MultiSelector multiSelector) {
        super(itemView);
        defaultBackground = itemView.getBackground();
        StateListDrawable selection = new StateListDrawable();
        selection.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(Color.argb(96, 33, 150, 243)));
        selection.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        selectionModeBackground = selection;
        multiSelector.track(this);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        if (this.selectable == selectable) return;
        this.selectable = selectable;
        itemView.setBackground(selectable ? selectionModeBackground : defaultBackground);
    }

    public boolean isActivated() {
        return itemView.isActivated();
    }

    public void setActivated(boolean isActivated) {
        itemView.setActivated(isActivated);
    }
}
