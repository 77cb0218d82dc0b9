/*
 * Unwraps each incoming Event and hands its content to the callback only if it has not been
 * consumed yet.
 */
package com.evnetra.neofrogmi.v2.utilities.viewmodel

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
