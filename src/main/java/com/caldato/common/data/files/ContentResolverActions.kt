/*
 * Reads content-provider Uris through the Context's ContentResolver. It can resolve a media file
 * path from the DATA column, read a display name, or copy a Uri's bytes into a local File. The
 * methods share no state besides the Context, so they may be called in any order.
 */
package com.caldato.common.data.files

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

class ContentResolverActions(val context:Context) {

    /**
     * A null contentUri or a null cursor throws NullPointerException through the !! operators. The
     * finally block still closes any cursor that was opened.
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }

    fun fileNameFromMetaData(uri: Uri): String{
        var result = ""
        // Returns an empty string when the query yields null or no rows.
        context.contentResolver?.query(uri, null, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                result = cursor.getString(
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                ) as String
            }
        }
        return result
    }

    fun copyFileFromUri(uri:Uri,destiny:File){
        context.contentResolver.openInputStream(uri)?.use { fis ->
            FileOutputStream(destiny).use { fos ->
                val buf = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks until read returns -1 at end of stream. Nothing is
                // copied if openInputStream returns null.
                while (fis.read(buf).also { len = it } > 0) {
                    fos.write(buf, 0, len)
                }
            }
        }
    }
}
