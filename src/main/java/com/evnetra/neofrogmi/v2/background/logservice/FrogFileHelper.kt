/*
 * Manages log files in a cache subfolder whose name comes from remote config. findLastLogFile
 * picks a file still under maxLogSize to write into, or names a fresh UUID .log file.
 * getFinishedLogFile returns one that is full or already marked tosend, or, after enough time,
 * renames the first file to carry the tosend suffix. The other methods read a file back as text,
 * and report failed deletions through Frog.mi.
 */
package com.evnetra.neofrogmi.v2.background.logservice

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID
import kotlin.io.extension

internal class FrogFileHelper {

    companion object {
        val LOG_EXTENSION: String = ".log"
        val TO_SEND_EXTENSION: String = "tosend"
    }

    private fun getLogPath(): File {
        val context = NeoCaldatoApplication.getContext()!!
        val path = "${context.cacheDir.canonicalPath}${FrogLogConfig.instance.logsDirectory}"
        return File(path).apply {
            // mkdir creates only the last folder level, and leaves an existing folder as it is.
            mkdir()
        }
    }

    fun convertStreamToString(iStrem: InputStream?): String? {

        val reader = BufferedReader(InputStreamReader(iStrem))
        val sb = StringBuilder()
        var line: String?=null
        // The lambda assigns and returns each line, ending at end of stream; every line gets a
        // newline, including the last.
        while ({ line = reader.readLine(); line }() != null) {
            sb.append(line).append("\n")
        }
        reader.close()
        return sb.toString()
    }

    fun deleteFile(filePath: File){
        if(!filePath.delete()) {
            val message = "Cannot delete file"
            val data = "File: ${filePath.canonicalPath} Size: ${filePath.length()}"
            Frog.mi(message, data)
        }
    }

    fun findLastLogFile(): File {
        val frogLogPath = getLogPath()
        val logs = frogLogPath.listFiles()

        var lastFile: File? = null

        for (log in logs){
            val size = log.length()
            val ext = log.extension
            if(size < FrogLogConfig.instance.maxLogSize
                && ext != TO_SEND_EXTENSION
                && lastFile == null){
                lastFile = log
            }
        }

        // Only a File object is made here; the file exists once something writes to it.
        return lastFile
            ?: File(getLogPath(), UUID.randomUUID().toString() + LOG_EXTENSION)
    }

    fun getFinishedLogFile(hasPassedTooMuchTime: Boolean): File? {
        val options = getLogPath().listFiles()
        var finishedLog: File? = null

        if (options == null)
            return null

        for (option in options) {
            val size = option.length()
            val ext = option.extension
            if((size >= FrogLogConfig.instance.maxLogSize || ext == TO_SEND_EXTENSION)
                && finishedLog == null)
                finishedLog = option
        }

        // Example: two 100-byte .log files, maxLogSize 3200 and time passed: options[0] a.log
        // becomes a.log.tosend, whose extension then reads tosend.
        if(finishedLog == null && options.isNotEmpty() && hasPassedTooMuchTime) {
            val finishingFile = options[0]
            if (finishingFile != null) {
                // TO_SEND_EXTENSION has no leading dot, so one is inserted here.
                val toSendFile = File("${finishingFile.canonicalPath}.${TO_SEND_EXTENSION}")
                finishingFile.renameTo(toSendFile)
                finishedLog = toSendFile
            }
        }

        return finishedLog
    }

    fun getStringFromFile (filePath: File): String? {
        val fl = FileInputStream(filePath)
        val ret = convertStreamToString(fl)
        //Make sure you close all streams.
        fl.close()
        return ret
    }
}
