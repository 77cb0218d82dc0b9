/*
 * Copies the data behind a content Uri into a file under the app cache directory at
 * "dynamicchecklist/<subPath>", and checks for or deletes such copies. fileNameFromMetaData
 * supplies a display name. readTextFromUri asks getFileObject for a fresh target and streams the
 * bytes into it. Every target path passes through fileInFolder, which rejects names that resolve
 * outside the intended folder.
 */
package com.caldato.common.uri

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Utility to access and transform into a temporal file from a REMOTE content (one that lives in a different file system)
 * <p>
 * Example of a REMOTE path: "content://com.android.providers.downloads.documents/document/170"
 */
class CopyFileFromUriUtility @Inject constructor(
    val context: Context
) {
    /**
     * Takes DISPLAY_NAME from the first row. Returns "" when the query yields no cursor or an
     * empty one.
     */
    fun fileNameFromMetaData(uri: Uri): String {
        var filename =""
        context.contentResolver.query(uri, null, null, null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                     filename = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        return filename
    }

    /**
     * Given a REMOTE Uri, it returns a File containing the same data than the uri
     */
    fun readTextFromUri(uri:Uri,subPath:String,filename:String): File {
        // getFileObject throws if the file already exists, so an existing copy is never
        // overwritten; callers check elementExists or deleteFile first. If openInputStream returns
        // null, the returned File points at a path that was never created.
        val file = getFileObject(context, subPath,filename)
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(file).use { fileOutputStream ->
                val buffers = ByteArray(1024)

                //read the file and write it into the output file
                while (true) {
                    // Reads up to 1024 bytes per pass. The loop ends when read returns -1 at end
                    // of stream, or 0.
                    val read = inputStream.read(buffers)
                    if (read <= 0) {
                        break
                    }
                    fileOutputStream.write(buffers, 0, read)
                }
            }

        }
        return file
    }

    companion object {

        /**
         * Unlike getFileObject, this does not create the folder.
         */
        @Throws(IOException::class)
        fun elementExists(context: Context, subPath:String,filename: String): Boolean {
            val file = fileInFolder(
                File(context.cacheDir.canonicalPath + "/dynamicchecklist/"+subPath),
                filename
            )
            return file.exists()
        }

        @Throws(IOException::class)
        fun getFileObject(context: Context, subPath:String,filename: String): File {
            val folder = File(context.cacheDir.canonicalPath + "/dynamicchecklist/"+subPath)
            // mkdirs also builds any missing parent directories, and its result is ignored because
            // the folder may already exist.
            folder.mkdirs()
            val file = fileInFolder(folder, filename)
            return when {
                // A generic Exception is thrown here rather than an IOException.
                file.exists() -> throw Exception("File already exist in this path")
                else -> file
            }
        }

        fun deleteFile(absoluteFilePath: String) {
            File(absoluteFilePath).delete()
        }

        @Throws(IOException::class)
        private fun fileInFolder(folder: File, filename: String): File {
            val file = File(folder, filename)
            val folderPath = folder.canonicalPath + File.separator
            // The trailing separator stops a sibling folder such as "a2" from matching the prefix
            // "a/". For example, filename "../b.txt" in folder ".../dynamicchecklist/a" resolves
            // to ".../dynamicchecklist/b.txt" and is rejected.
            if (!file.canonicalPath.startsWith(folderPath)) {
                throw IOException("Invalid file name: $filename")
            }
            return file
        }
    }
}
