/*
 * Stateless singleton callback; calling invoke has no effect on anything.
 */
package com.evnetra.neofrogmi.v2.ui.routines

object ConfirmSaveQuestionSecondCallback : () -> Unit {
    override fun invoke() {

    }

}
