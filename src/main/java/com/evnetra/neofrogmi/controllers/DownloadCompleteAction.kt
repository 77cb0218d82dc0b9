package com.evnetra.neofrogmi.controllers

import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.io.File

/**
 * Called when a file download from S3 completes: logs it and generates its thumbnail
 */
class DownloadCompleteAction(private val filename: String, private val path: String) : () -> Unit {

    override fun invoke() {
        NeoCaldatoApplication.logInfo("[TicketManagerController] Download %s from s3 [completed]", filename)
        // The thumbnail is built from the file at path; filename is used only for logging.
        ImageManager.generateThumbnail(File(path))
    }
}
