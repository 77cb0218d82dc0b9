/*
 * Captures every argument of a ticket creation request so it can run later as a no-argument
 * function.
 */
package com.evnetra.neofrogmi.controllers

/**
 * Sends the ticket creation request to the server
 */
class CreateTicketSendAction(
        private val controller: TicketManagerController,
        private val companyUuid: String,
        private val storeUuid: String,
        private val accountableAreaUuid: String,
        private val priorityUuid: String,
        private val comment: String,
        private val imagePath: String,
        private val isGrouped: Boolean,
        private val hasImages: Boolean,
        private val listener: TicketManagerController.TicketRequestListener?)
    : () -> Unit {

    /**
     * Each call forwards the same captured values, unchanged and in the same order, to
     * TicketManagerController.sendCreateTicketRequest.
     */
    override fun invoke() {
        TicketManagerController.sendCreateTicketRequest(controller, companyUuid, storeUuid,
                accountableAreaUuid, priorityUuid, comment, imagePath, isGrouped, hasImages, listener)
    }
}
