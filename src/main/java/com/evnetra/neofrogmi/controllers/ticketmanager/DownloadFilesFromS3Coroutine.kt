/*
 * Downloads remote file paths into a local folder, skipping files already on disk, and makes
 * thumbnails for them. Each missing file becomes a DOWNLOAD CloudEvent run by a CloudManager built
 * from the controller's context. Its DownloadFilesFromS3Done callback logs, makes the thumbnail
 * and calls onDone once per downloaded file. After each file, a thumbnail is also generated here
 * if thumbnails/thumb_<name> is absent.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import java.io.File
import kotlinx.coroutines.CoroutineScope

private class DownloadFilesFromS3Coroutine(
    private val files: List<String>,
    private val controller: TicketManagerController2,
    private val folder: String,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NeoCaldatoApplication.logInfo("[Coroutine] downloadFilesFromS3Coroutine launched in TicketManagerController2 class")
        if (files.isNotEmpty()) {
            val manager = CloudManager(controller.context)
            files.forEach { file ->
                val filename = File(file).name
                val localFolder = "$folder/$filename"

                if (!File(localFolder).exists()) {
                    NeoCaldatoApplication.logInfo("[TicketManagerController2] Download %s from s3", filename)

                    val download =
                        CloudEvent().apply {
                            type = CloudEvent.DOWNLOAD
                            // The !! throws if the bucket name has not been set.
                            cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                            cloudPath = file
                            localFullPath = localFolder
                        }
                    // onDone is only reached through this callback, so when nothing needs
                    // downloading it is never called from here.
                    manager.execute(download, DownloadFilesFromS3Done(filename, localFolder, onDone))
                }

                val thumbnails = File(String.format("%s/thumbnails/", folder)).path
                // For example, folder "/x" and "pic.jpg" give "/x/thumbnails/thumb_pic.jpg",
                // because File.path drops the trailing slash.
                val filePath = String.format("%s/thumb_%s", thumbnails, filename)
                if (!File(filePath).exists()) {
                    ImageManager.generateThumbnail(File(localFolder))
                }
            }
        }
    }
}

/**
 * Runs the download pass in the receiver scope; invoke does not use the scope itself.
 */
internal suspend fun CoroutineScope.downloadFilesFromS3Task(files: List<String>, controller: TicketManagerController2, folder: String, onDone: () -> Unit) =
    DownloadFilesFromS3Coroutine(files, controller, folder, onDone)(this)
