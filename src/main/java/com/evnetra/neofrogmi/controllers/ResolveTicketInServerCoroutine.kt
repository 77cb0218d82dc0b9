/*
 * Sends a request to solve a ticket instance. When the first entry of images is non-empty, it
 * first uploads the ticket creation image to the company's files folder. In that case the request
 * is sent from the callback given to CloudManager.execute; otherwise it is sent at once with the
 * same arguments.
 */
package com.evnetra.neofrogmi.controllers

import com.evnetra.neofrogmi.controllers.TicketManagerController.TicketRequestListener
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.models.CloudEvent

internal fun resolveTicketInServerCoroutine(
    controller: TicketManagerController,
    companyUuid: String,
    ticketInstanceUuid: String,
    comment: String,
    images: Array<String>,
    status: Int,
    listener: TicketRequestListener?,
    ticketCreatingInstanceImagePath: String,

) {

        NeoCaldatoApplication.logInfo("[Coroutine] resolveTicketInServerCoroutine launched in TicketManagerController class")

        String.format("%s/company_%s/files", NeoCaldatoApplication.s3ImagesBucket, companyUuid)

        NetworkManager(controller.context)

        // The image is uploaded first; the solve request is sent once the upload is done
        if (images.isNotEmpty() && images[0].isNotEmpty()) {

            val uploadEvent = CloudEvent()
            uploadEvent.type = CloudEvent.UPLOAD
            // This throws before any upload starts when the images bucket is not set.
            uploadEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
            uploadEvent.cloudPath = "company_" + companyUuid + "/files"
            // The file uploaded is ticketCreatingInstanceImagePath. images only decides whether an
            // upload happens.
            uploadEvent.localFullPath = ticketCreatingInstanceImagePath

            val manager = CloudManager(controller.context)
            manager.execute(uploadEvent, {
                // When listener is null, this !! throws inside the callback, after the upload,
                // rather than at the call.
                controller.sendRequestToSolveTicket(companyUuid, ticketInstanceUuid, comment, images, status, listener!!)
            })
        } else
            controller.sendRequestToSolveTicket(companyUuid, ticketInstanceUuid, comment, images, status, listener!!)
}
