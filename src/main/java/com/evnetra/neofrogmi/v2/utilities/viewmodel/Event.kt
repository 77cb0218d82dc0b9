package com.evnetra.neofrogmi.v2.utilities.viewmodel

// Wraps content that should be handed out only once; peekContent still returns it afterwards.
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set
    /**
     * The first call flips the flag, so every later call returns null.
     */
    fun getContentIfNotHandled() = if (hasBeenHandled) null else {
        hasBeenHandled = true
        content
    }
    fun peekContent() = content
}
