/*
 * Implements IFileActions over the app cache directory. Each method resolves its folder from the
 * subPath argument as cacheDir/<subPath>/<subPath>, so "forms" gives cacheDir/forms/forms.
 * getFileObject creates that folder and hands back a File only when none exists there yet. file
 * and elementExists only resolve or test a path, and getFiles lists names matching a base
 * filename.
 */
package com.caldato.common.data.files

import android.content.Context
import java.io.File
import java.io.IOException
import kotlin.text.Regex

class FileActions(val context:Context,val subPath:String = "dynamicchecklist"):IFileActions {

    @Throws(IOException::class)
    override fun file(subPath:String,filename:String):File{
        val path = File(context.cacheDir.canonicalPath+"/$subPath/$subPath")
        return File(path,filename)
    }

    // Matches the base name of filename, optionally followed by a numeric suffix such as "_1"
    private fun filter(filename: String, name: String) =
        Regex("^" + Regex.escape(filename.substringBeforeLast(".")) + "(_\\d+)?$")
            .matches(name.substringBeforeLast("."))

    override fun getFileObject(subPath:String,filename:String):File{
        val path = File(context.cacheDir.canonicalPath+"/$subPath/$subPath")
        path.mkdirs()
        val completePath = File(path,filename)
        // The directory is created either way, but an existing file makes this throw instead of
        // being returned for overwriting.
        if(!completePath.exists()) return completePath
        else throw Exception("File already exist in this path")
    }

    @Throws(IOException::class)
    override fun elementExists(subPath: String,filename: String) = file(subPath,filename).exists()

    override suspend fun deleteFile(absoluteFilePath: String) {
        File(absoluteFilePath).delete()
    }

    override fun getFiles(subPath: String, filename: String): List<String> {
        return File(context.cacheDir.canonicalPath+"/$subPath/$subPath")
            .listFiles{_,name-> filter(filename,name)}
            ?.map { it.name }?: listOf()
    }
}
