/*
 * Builds locations for the app cache directory and the app-specific external downloads directory.
 */
package com.caldato.common.uri

import android.content.Context
import android.os.Environment
import java.io.File

class UriUtils {
    companion object {

        fun cacheFolder(context:Context, subpath:String): String {
            // subpath is appended with no separator, so it needs a leading "/".
            return "${context.cacheDir.canonicalPath}${subpath}"
        }

        fun downdloadFolder(context:Context): File? {
            // Returns null when external storage is unavailable.
            return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        }
    }
}
