/*
 * Per-file completion callback for a download: it logs completion, generates the thumbnail for the
 * local file, and then calls onDone, so onDone runs after the thumbnail call returns.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.io.File

internal class DownloadFilesFromS3Done(
    private val filename: String,
    private val localPath: String,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        NeoCaldatoApplication.logInfo("[TicketManagerController2] Download %s from s3 [completed]", filename)
        ImageManager.generateThumbnail(File(localPath))
        onDone()
    }
}
