/*
 * Interface for switching between the custom and standard login screens, where the standard screen
 * can optionally slide in from the right.
 */
package com.evnetra.neofrogmi.views.login

interface LoginFlow {
    fun goToCustomLogin()
    fun goToStandardLogin(animationFromRight: Boolean = false)
}
