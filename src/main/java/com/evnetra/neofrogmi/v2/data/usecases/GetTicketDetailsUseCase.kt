/*
 * Fetches a ticket's details from the server and makes sure its pictures exist locally before
 * reporting success to the UI. getTicketDetailsFromServer passes the fetched ticket to
 * downloadTicketImages. That method splits the comma-separated picture paths and counts down one
 * callback per path. downloadFilesFromS3 runs on an IO coroutine, downloads missing files through
 * the cloud manager and generates thumbnails. The UI success callback fires once the count reaches
 * zero, and server errors go straight to uiError.
 */
package com.evnetra.neofrogmi.v2.data.usecases

import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetTicketDetailsUseCase(private val ticketRepository: TicketManagerRepository, private val cloudManager: CloudManager) {

    /**
     * Invokes callback once per path in every case: the file already existed, the download
     * succeeded, or the download failed. An empty list gives exactly one call. Callers rely on
     * counting these calls.
     */
    private fun downloadFilesFromS3(
        ticketUuid: String,
        picturePaths: List<String>,
        callback: () -> Unit
    ) {
        val filesystemPathTicket: String = Paths.Filesystem.TicketManager(ticketUuid).path

        CoroutineScope(Dispatchers.IO).launch {
            NeoCaldatoApplication.logInfo("[Coroutine] downloadFilesFromS3Coroutine launched in GetTicketDetailsUseCase class")
            if (picturePaths.isNotEmpty()) {

                for (i in picturePaths.indices) {

                    val imageName = File(picturePaths[i]).name
                    var localFullPath = "$filesystemPathTicket/$imageName"

                    //check if file already exists on filesystem
                    if (!File(localFullPath).exists()) {
                        NeoCaldatoApplication.logInfo("[StoreAction] Download %s from s3", imageName)

                        //if the file does not exist, download it from s3
                        val event = CloudEvent()
                        event.type = CloudEvent.DOWNLOAD
                        // Throws if the images bucket has not been set.
                        event.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                        event.cloudPath = picturePaths[i]
                        event.localFullPath = localFullPath

                        //Go to service layer
                        cloudManager.execute(event,
                            {

                                NeoCaldatoApplication.logInfo(
                                    "[StoreAction] Download %s from s3 [completed]",
                                    imageName
                                )

                                // The thumbnail is made from the file only once the download
                                // reports success.
                                ImageManager.generateThumbnail(File(localFullPath))

                                callback()
                            },
                            {

                                NeoCaldatoApplication.logInfo(
                                    "[StoreAction] Download %s from s3 [failed]",
                                    imageName
                                )

                                callback()
                            })
                    } else
                        callback()

                    // Covers images that are already on disk but have no thumb_<name> file under
                    // the thumbnails folder; a thumbnail is generated for those.
                    val localFullPathThumbnail = File(
                        String.format(
                            "%s/thumbnails/",
                            filesystemPathTicket
                        )
                    ).path
                    val thumbLocalFullPath = "$localFullPathThumbnail/thumb_$imageName"
                    if (!File(thumbLocalFullPath).exists()) {
                        ImageManager.generateThumbnail(File(localFullPath))
                    }

                } //end loop
            } //end if
            else callback()
        }
    }

    fun downloadTicketImages(
        ticket: TicketModel,
        callback : () -> Unit
    ){
        // Null or empty paths report completion at once, without launching the coroutine.
        if (ticket.all_pictures_paths.isNullOrEmpty()){
            callback()
            return
        }

        ticket.all_pictures_paths?.let { allPicturesPaths ->
            var remainedForCallback = allPicturesPaths.split(",").size

            //download images from s3
            downloadFilesFromS3(
                ticket.uuid!!,
                allPicturesPaths.split(","),
            ) {
                remainedForCallback -= 1

                if(remainedForCallback == 0)
                    callback()
            }
        }
    }

    fun getTicketDetailsFromServer(
        ticket: TicketModel,
        uiSuccess: (TicketModel) -> Unit,
        uiError: (showDialogError: Boolean) -> Unit
    ) {
        // On success the UI is told only after the images are handled. It receives the ticket
        // returned by the repository, not the one passed in.
        ticketRepository.getTicketDetailsFromServer(
            ticket,
            onSuccess = { it ->
                downloadTicketImages(it) { uiSuccess(it) }
            },
            onError = uiError)
    }
}
