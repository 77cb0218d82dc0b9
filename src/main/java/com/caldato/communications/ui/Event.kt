package com.caldato.communications.ui

/**
 * Wraps a value that should be handled once, e.g. a failure shown as a message: the first read of
 * contentIfNotHandled returns it, later reads return null. peekContent always returns it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
