/*
 * Singleton no-argument callback whose invocation does nothing, usable wherever a () -> Unit is
 * expected.
 */
package com.evnetra.neofrogmi.views

internal object ConfirmSaveQuestionCancelAction : () -> Unit {
    override fun invoke() {
    }
}
