/*
 * Declares an exception type whose only content is its message.
 */
package com.evnetra.neofrogmi.views.components.fragments.home

class SessionEndedOnBackgroundException(message: String) : Exception(message)
