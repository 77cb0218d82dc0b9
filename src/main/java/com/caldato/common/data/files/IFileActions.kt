/*
 * Contract for locating, creating, checking, listing and deleting files by subPath and filename,
 * implemented over cache or direct directories.
 */
package com.caldato.common.data.files

import java.io.File
import java.io.IOException

interface IFileActions {
    fun getFileObject(subPath: String,filename: String):File
    @Throws(IOException::class)
    fun elementExists(subPath: String,filename: String):Boolean
    suspend fun deleteFile(absoluteFilePath:String)
    @Throws(IOException::class)
    fun file(subPath: String,filename: String):File
    fun getFiles(subPath: String,filename: String):List<String>
}
