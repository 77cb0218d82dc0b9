package com.evnetra.neofrogmi.controllers

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.v2.data.models.CloudEvent

/**
 * Fills an upload event with the company's files location and the ticket image path
 */
class UploadEventBuilder(
        private val companyUuid: String)
    : (CloudEvent) -> Unit {

    override fun invoke(cloudEvent: CloudEvent) {
        // The bucket must be set before invoking; a null bucket throws here.
        cloudEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
        // With companyUuid "abc" this gives "/company_abc/files".
        cloudEvent.cloudPath = "/company_" + companyUuid + "/files"
        cloudEvent.localFullPath = TicketManagerUtils.ticketCreatingInstanceImagePath
    }
}
