/*
 * Runs as a WorkManager coroutine worker that walks the app cache's dynamicchecklist folder and
 * deletes each regular file last modified more than three days ago. doWork calls
 * removeOldStoreCheckFiles, which builds the path and recurses through iterative, with
 * checkAndDeleteFile deciding per file. Errors inside the walk go to Crashlytics and are not
 * rethrown, so doWork still returns success. Folders are walked but never deleted.
 */
package com.evnetra.neofrogmi.v2.background.files

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.text.ParseException
import java.util.Calendar
import java.util.Date

internal class FileWorker(private val appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {

    private val TAG = "[FileWorker]"

    // Deletes the file once it was last modified more than three days ago
    private fun checkAndDeleteFile(checkpath: File){
        val fileDate = Date(checkpath.lastModified())
        val cal = Calendar.getInstance()
        try {
            cal.setTime(fileDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Example: a file modified on day 1 at 10:00 gets a cutoff of day 4 at 10:00, and is
        // deleted only once now is after that cutoff.
        cal.add(Calendar.DATE,3)
        val compareDate = Date()
        if (compareDate.after(cal.time)){
            Log.d(TAG, "Deleting $checkpath")
            checkpath.delete()
        }
    }

    private suspend fun iterative(checkpath: File){
        if(checkpath.isDirectory){
            // list() returns null when the folder cannot be read, so the walk stops at that
            // branch.
            if(checkpath.list() == null){
                return
            }

            for(c in checkpath.listFiles() ?: emptyArray<File>()){
                iterative(c)
            }
        }
        else{
            checkAndDeleteFile(checkpath)
        }
    }

    private suspend fun removeOldStoreCheckFiles(){
        Log.d(TAG, "Init !")
        try {
            val storeCheckFile = File(appContext.cacheDir.canonicalPath + "/dynamicchecklist/")
            iterative(storeCheckFile)

        }catch (e: Exception){
            // The exception is swallowed here, so doWork's own catch does not see it.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun init(){

    }

    override suspend fun doWork(): Result {
        init()

        return try {
            Log.d(TAG, "Worker running..")
            removeOldStoreCheckFiles()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

}
