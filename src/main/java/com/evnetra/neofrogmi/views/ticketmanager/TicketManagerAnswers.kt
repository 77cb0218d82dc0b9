/*
 * Contract for a component that exposes its Answers state to other code.
 */
package com.evnetra.neofrogmi.views.ticketmanager

interface TicketManagerAnswers {
    val answers: Answers
}
