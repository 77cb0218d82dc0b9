/*
 * Turns a status string into one of four state objects, each carrying a drawable resource id for
 * its icon; every state has a default icon that can be overridden when constructed.
 */
package com.caldato.communications.domain.model

import com.caldato.communications.R

sealed class CommunicationInfoState {

    companion object {
        private const val EXPIRED = "expired"
        private const val IN_PROGRESS = "in_progress"
        private const val DONE = "done"
        private const val PENDING = "pending"
        const val EMPTY_STATE = ""

        /**
         * Compares the string exactly against the private constants; any value not matched falls
         * back to EmptyState, so a state is always returned.
         */
        fun mapToState(state: String): CommunicationInfoState = when (state) {
            DONE -> Done()
            PENDING -> Pending()
            EXPIRED -> Expired()
            else -> EmptyState()
        }

    }

    data class Done(val icon: Int = R.drawable.comm_state_ready) : CommunicationInfoState()

    data class Pending(val icon: Int = R.drawable.comm_state_pending) : CommunicationInfoState()

    data class Expired(val icon: Int = R.drawable.comm_state_cancelled) : CommunicationInfoState()

    data class EmptyState(val icon: Int = R.drawable.comm_no_state) : CommunicationInfoState()
}
