/*
 * Implements IFileActions with subPath used directly as a directory path rather than under the
 * cache directory. getFileObject creates the directory and returns a File only when none exists
 * there yet. file builds the path and logs the directory, and getFiles lists names whose base
 * matches the filename with an optional numeric suffix.
 */
package com.caldato.common.data.files

import android.content.Context
import android.util.Log
import java.io.File
import kotlin.text.Regex

class FileActionsLegacyForms(val context: Context, val subPath: String = "executions") :
    IFileActions {

    // Matches the base name of filename, optionally followed by a numeric suffix such as "_1"
    private fun filter(filename: String, name: String) =
        Regex("^" + Regex.escape(filename.substringBeforeLast(".")) + "(_\\d+)?$")
            .matches(name.substringBeforeLast("."))

    override fun getFileObject(subPath: String, filename: String): File {
        val path = File(subPath)
        path.mkdirs()
        val completePath = File(path, filename)
        // Throws a plain Exception when the file already exists.
        if (!completePath.exists()) return completePath
        else throw Exception("File already exist in this path")
    }

    override fun elementExists(subPath: String, filename: String) =
        file(subPath, filename).exists()

    override suspend fun deleteFile(absoluteFilePath: String) {
        File(absoluteFilePath).delete()
    }

    override fun file(subPath: String, filename: String): File {
        val path = File(subPath)
        Log.d("directorio", subPath)
        return File(path, filename)
    }

    override fun getFiles(subPath: String, filename: String): List<String> {
        // A missing directory makes listFiles return null, so an empty list comes back.
        return File(subPath)
            .listFiles { _, name -> filter(filename, name) }
            ?.map { it.name } ?: listOf()
    }


}
