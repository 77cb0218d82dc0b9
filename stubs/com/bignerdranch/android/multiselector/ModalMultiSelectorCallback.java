package com.bignerdranch.android.multiselector;

import android.view.Menu;

import androidx.appcompat.view.ActionMode;

/**
 * Stand-in for recyclerview-multiselect 0.2 (its AAR is built on the old support library): an
 * action mode that turns selection mode on while it is shown and clears it when it closes.
 */
public abstract class ModalMultiSelectorCallback implements ActionMode.Callback {
    private final MultiSelector multiSelector;

    public ModalMultiSelectorCallback(MultiSelector multiSelector) {
        this.multiSelector = multiSelector;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        multiSelector.clearSelections();
        multiSelector.setSelectable(true);
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        multiSelector.clearSelections();
        multiSelector.setSelectable(false);
    }
}
