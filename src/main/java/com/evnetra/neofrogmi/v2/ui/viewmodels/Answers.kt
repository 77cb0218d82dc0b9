/*
 * Holds the in-progress answers for a ticket workflow step (comments, image paths, options, store
 * data and target status) together with the state machine they apply to.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import com.evnetra.neofrogmi.helpers.ticketmanager.TicketManagerStateMachine
import com.evnetra.neofrogmi.helpers.ticketmanager.states.StateEnum
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.WorkflowOptions
import com.evnetra.neofrogmi.views.ticketmanager.DataInformation
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerDetails

class Answers {
    lateinit var stateMachine: TicketManagerStateMachine
    var comment: String = ""
    var approvingComment: String = ""
    var imagesArray: ArrayList<String> = arrayListOf()
    var workflowOptions: WorkflowOptions? = null
    var storeData: DataInformation? = null
    var status: StateEnum = StateEnum.RESOLVED

    /**
     * Builds a fresh state machine from TicketManagerDetails.ticket and seeds status from it. It
     * must run before stateMachine is read, because that lateinit field is unset until then;
     * workflowOptions and storeData are left untouched.
     */
    fun resetValues() {
        stateMachine = TicketManagerStateMachine(TicketManagerDetails.ticket)
        comment = ""
        approvingComment = ""
        imagesArray = arrayListOf()
        status = stateMachine.currentState
    }

    /**
     * Clears only the typed input and keeps the state machine, status, options and store data.
     */
    fun resetWorkflowValues() {
        comment = ""
        approvingComment = ""
        imagesArray = arrayListOf()
    }
}
