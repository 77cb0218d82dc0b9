/*
 * Pairs a numeric id with a ticket state value.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import com.evnetra.neofrogmi.helpers.ticketmanager.states.StateEnum

data class Status(
    val id : Int,
    val value : StateEnum
    )
