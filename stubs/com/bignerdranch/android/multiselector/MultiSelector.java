package com.bignerdranch.android.multiselector;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for recyclerview-multiselect 0.2 (its AAR is built on the old support library):
 * remembers which positions are selected while in selection mode and keeps the holders created
 * with it (SwappingHolder) showing their state.
 */
public class MultiSelector {
    private final SparseBooleanArray selections = new SparseBooleanArray();
    private final List<WeakReference<SwappingHolder>> holders = new ArrayList<>();
    private boolean selectable;

    void track(SwappingHolder holder) {
        holders.add(new WeakReference<>(holder));
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        refreshAllHolders();
    }

    public boolean isSelected(int position, long id) {
        return selections.get(position);
    }

    public void setSelected(int position, long id, boolean isSelected) {
        if (isSelected) selections.put(position, true);
        else selections.delete(position);
        refreshAllHolders();
    }

    public void setSelected(SwappingHolder holder, boolean isSelected) {
        setSelected(holder.getAdapterPosition(), holder.getItemId(), isSelected);
    }

    public void clearSelections() {
        selections.clear();
        refreshAllHolders();
    }

    /** In selection mode a tap toggles the holder and returns true; otherwise it returns false. */
    public boolean tapSelection(SwappingHolder holder) {
        if (!selectable) return false;
        int position = holder.getAdapterPosition();
        setSelected(position, holder.getItemId(), !isSelected(position, holder.getItemId()));
        return true;
    }

    private void refreshAllHolders() {
        for (Iterator<WeakReference<SwappingHolder>> it = holders.iterator(); it.hasNext(); ) {
            SwappingHolder holder = it.next().get();
            if (holder == null) {
                it.remove();
                continue;
            }
            holder.setSelectable(selectable);
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) holder.setActivated(isSelected(position, holder.getItemId()));
        }
    }
}
