/*
 * Wraps a shared Listener as a View.OnClickListener; each click forwards the index fixed at
 * construction plus the clicked view, letting one listener handle several click sources by
 * sourceId.
 */
package com.caldato.shelf.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int index;

    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.listener._internalCallbackOnClick(index, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
