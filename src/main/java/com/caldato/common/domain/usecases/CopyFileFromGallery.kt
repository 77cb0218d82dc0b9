/*
 * Copies the content behind a gallery Uri into a folder named by subPath and returns the copy's
 * absolute path. The name is read from the Uri's metadata and passed through SafeNameFiles. If
 * getFiles reports existing matches for that name, their count is inserted before the extension.
 * The extension is checked against the allowed list before anything is copied.
 */
package com.caldato.common.domain.usecases

import android.net.Uri
import com.caldato.common.data.files.ContentResolverActions
import com.caldato.common.data.files.IFileActions
import com.caldato.common.data.files.SafeNameFiles
import com.caldato.common.presentation.attachments.AttachmentViewModel

class CopyFileFromGallery constructor(
    private val contentResolverActions: ContentResolverActions,
    private val fileActions: IFileActions
) {

    suspend operator fun invoke(uri: Uri, subPath: String, docTypesAllowed: ArrayList<String>): String {
        val fileName: String = contentResolverActions.fileNameFromMetaData(uri)
        val safeName: String = SafeNameFiles.buildSafeName(fileName)

        val files: List<String> = fileActions.getFiles(subPath, safeName)

        if (files.isEmpty()) {
            validatePreconditions(safeName, docTypesAllowed)
            return copyFileFromUri(subPath, safeName, uri)
        } else {
            // A file with this name already exists: append the count of matches before the extension
            val size: Int = files.size
            // For example, "photo.jpg" with two existing matches becomes "photo_2.jpg".
            val finalName = "${safeName.substringBeforeLast(".")}_$size.${safeName.substringAfterLast(".")}"
            validatePreconditions(finalName, docTypesAllowed)
            return copyFileFromUri(subPath, finalName, uri)
        }
    }

    private fun validatePreconditions(
        filename: String,
        docTypesAllowed: ArrayList<String>
    ) {
        // A name without a dot yields the whole name as its extension, so it only passes if that
        // exact string is in the allowed list.
        val ext = filename.substringAfterLast(".")
        if (!docTypesAllowed.contains(ext)) {
            throw AttachmentViewModel.FileNotAllowedException("Extension 'ext' not allowed")
        }
        if (filename.isEmpty()) {
            throw AttachmentViewModel.InvalidFileNameException("Invalid filename")
        }
    }

    /**
     * The target File comes from fileActions, the content resolver streams the Uri's bytes into
     * it, and its absolute path is the caller's result.
     */
    private fun copyFileFromUri(subPath: String, cleanName: String, uri: Uri): String {
        val file = fileActions.getFileObject(subPath, cleanName)
        contentResolverActions.copyFileFromUri(uri, file)
        return file.absolutePath
    }

}
