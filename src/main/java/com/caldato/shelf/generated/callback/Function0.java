/*
 * Adapts a Kotlin no-argument function to a shared Listener: invoke forwards the stored index, so
 * one listener can serve several callback sources and tell them apart by sourceId.
 */
package com.caldato.shelf.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    final Listener listener;
    final int index;

    public Function0(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return this.listener._internalCallbackInvoke(index);
    }

    public interface Listener {
        Unit _internalCallbackInvoke(int sourceId);
    }
}
