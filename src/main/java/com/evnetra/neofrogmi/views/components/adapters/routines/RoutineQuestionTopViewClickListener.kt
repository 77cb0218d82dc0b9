/*
 * Callback that does nothing when invoked and returns Unit.
 */
package com.evnetra.neofrogmi.views.components.adapters.routines

internal object RoutineQuestionTopViewClickListener: Function0<Unit> {
    override fun invoke() {

    }

}
