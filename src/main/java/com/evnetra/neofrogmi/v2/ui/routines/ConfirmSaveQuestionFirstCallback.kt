/*
 * Singleton no-argument callback whose invoke performs no action when called.
 */
package com.evnetra.neofrogmi.v2.ui.routines

object ConfirmSaveQuestionFirstCallback : () -> Unit {
    override fun invoke() {

    }

}
