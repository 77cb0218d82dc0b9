/*
 * Delivers only the first value a LiveData emits to the given observer, then unregisters its
 * wrapper so later changes are ignored.
 */
package com.caldato.shelf.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce( lifecycleOwner: LifecycleOwner, observer: Observer<T> ) {
    observe(
        lifecycleOwner,
        object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        }
    )
}
