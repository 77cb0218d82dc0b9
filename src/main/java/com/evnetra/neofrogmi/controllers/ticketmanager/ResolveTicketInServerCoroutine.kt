/*
 * Uploads a ticket's pictures from a local folder to the images bucket, then asks the controller
 * to resolve the ticket. Each picture found on disk becomes an UPLOAD CloudEvent. Its
 * ResolveTicketPictureDone callback shares one counter with the other uploads, and the callback
 * that brings the counter to the picture count fills options and calls sendRequestToSolveTicket.
 * With no pictures, options are filled here and the request goes out directly. The options object
 * is changed in place, so callers holding it see assetPath, ticketUuid and isApproving set.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class ResolveTicketInServerCoroutine(
    private val assetPath: String,
    private val controller: TicketManagerController2,
    private val options: TicketManagerController2.RequestOptions,
    private val action: TicketManagerController2.RequestAction,
    private val onDone: () -> Unit,
    private val onError: (message: String?) -> Unit,
    private val localFolder: String,
    private val ticketUuid: String,
    private val model: TicketModel,
    private val flowType: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NeoCaldatoApplication.logInfo("[Coroutine] resolveTicketInServerCoroutine launched in TicketManagerController2 class")

        NeoCaldatoApplication.s3ImagesBucket
        val manager = CloudManager(controller.context)
        // The counter starts at 0 and is shared by every upload callback of this run.
        val count = Ref.IntRef()

        if (options.pictures.isNotEmpty()) {
            options.pictures.forEach { file ->
                val localFullPath = "$localFolder/$file"
                val download =
                    CloudEvent().apply {
                        type = CloudEvent.UPLOAD
                        cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                        // The remote key is assetPath/file, so "asset1" and "p.jpg" give
                        // "asset1/p.jpg"; the local path uses the same name under localFolder.
                        cloudPath = "$assetPath/$file"
                        this.localFullPath = localFullPath
                    }

                // A missing local file reports onError and the loop goes on. Because fewer
                // callbacks then exist than pictures, the counter never reaches pictures.size in
                // that run and the solve request is not sent.
                if (File(localFullPath).isFile) {
                    manager.execute(
                        download,
                        ResolveTicketPictureDone(
                            count,
                            options,
                            controller,
                            action,
                            onDone,
                            onError,
                            assetPath,
                            ticketUuid,
                            model
                        )
                    )
                } else
                    onError("File Not Found: $localFullPath")
            }
        } else {
            options.assetPath = assetPath
            options.ticketUuid = ticketUuid
            // Approval mode comes from the flowType argument here, while ResolveTicketPictureDone
            // reads model.flow_type instead.
            options.isApproving = flowType == "with_approval"
            controller.sendRequestToSolveTicket(action, options, onDone, onError)
        }
    }
}

/**
 * Runs the upload-and-resolve body in the receiver scope.
 */
internal suspend fun CoroutineScope.resolveTicketInServerTask(
    assetPath: String, controller: TicketManagerController2, options: TicketManagerController2.RequestOptions,
    action: TicketManagerController2.RequestAction, onDone: () -> Unit, onError: (message: String?) -> Unit,
    localFolder: String, ticketUuid: String, model: TicketModel, flowType: String?
) = ResolveTicketInServerCoroutine(assetPath, controller, options, action, onDone, onError, localFolder, ticketUuid, model, flowType)(this)
