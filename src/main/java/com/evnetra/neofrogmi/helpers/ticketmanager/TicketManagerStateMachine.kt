/*
 * Tracks a ticket's status as a StateEnum and reports which statuses it may move to next. The
 * constructor resolves the ticket's status and flow type into currentState and then builds a fixed
 * table keyed by start state. getNextStates looks currentState up in that table, and setState
 * moves the machine.
 */
package com.evnetra.neofrogmi.helpers.ticketmanager

import com.evnetra.neofrogmi.helpers.ticketmanager.states.StateEnum
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel

class TicketManagerStateMachine(ticketModel: TicketModel) {
    private val states: List<State>
    var currentState: StateEnum

    data class State(val startState: StateEnum, val nextStates: List<StateEnum>?)

    init {
        /**
         * Placeholder so the property is definitely assigned; setState on the next line overwrites
         * it or throws.
         */
        currentState = StateEnum.OPEN_FLOW_REOPEN
        setState(ticketModel.status, ticketModel.flow_type)
        /**
         * RESOLVED and EXPIRED appear only as targets, so getNextStates gives null for them, while
         * each IN_PROGRESS state lists itself, so a ticket can stay in progress.
         */
        this.states = listOf(

            // REOPEN
            State(
                StateEnum.OPEN_FLOW_REOPEN, listOf(
                    StateEnum.RESOLVED,
                    StateEnum.UNRESOLVED_FLOW_REOPEN,
                    StateEnum.IN_PROGRESS_FLOW_REOPEN
                )
            ),

            // APPROVE
            State(
                StateEnum.OPEN_FLOW_APPROVE, listOf(
                    StateEnum.TO_BE_APPROVE,
                    StateEnum.UNRESOLVED_FLOW_APPROVE,
                    StateEnum.IN_PROGRESS_FLOW_APPROVE
                )
            ),
            State(
                StateEnum.IN_PROGRESS_FLOW_REOPEN, listOf(
                    StateEnum.RESOLVED,
                    StateEnum.IN_PROGRESS_FLOW_REOPEN,
                    StateEnum.UNRESOLVED_FLOW_REOPEN
                )
            ),
            State(
                StateEnum.IN_PROGRESS_FLOW_APPROVE, listOf(
                    StateEnum.TO_BE_APPROVE,
                    StateEnum.IN_PROGRESS_FLOW_APPROVE,
                    StateEnum.UNRESOLVED_FLOW_APPROVE
                )
            ),
            State(
                StateEnum.TO_BE_APPROVE, listOf(
                    StateEnum.RESOLVED,
                    StateEnum.OPEN_FLOW_APPROVE
                )
            ),
            State(
                StateEnum.UNRESOLVED_FLOW_REOPEN, listOf(
                    StateEnum.OPEN_FLOW_REOPEN,
                    StateEnum.EXPIRED
                )),
            State(
                StateEnum.UNRESOLVED_FLOW_APPROVE, listOf(
                    StateEnum.OPEN_FLOW_APPROVE,
                    StateEnum.EXPIRED
                )
            )
        )
    }

    fun getNextStates(): List<StateEnum>? {
        // Gives null, not an empty list, when currentState has no entry in the table.
        return states.firstOrNull { it.startState == currentState }?.nextStates
    }

    fun setState(newStateString: String, flowType: String?) {
        // A null flow type counts as with_approval; the match accepts state or lateState, and enum
        // values with an empty flowType fit either flow, while !! throws NullPointerException for
        // an unknown status string.
        val flow = flowType ?: "with_approval"
        // Busca el nuevo estado por su valor online
        currentState = StateEnum.values().firstOrNull {
            (it.state == newStateString || it.lateState == newStateString)
                    && (it.flowType.isEmpty() || flow == it.flowType)
        }!!
    }
}
