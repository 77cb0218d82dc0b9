/*
 * Drives one download notification: create builds and posts it, progress updates the bar, and
 * resetDownload clears the bar and can attach a tap action that opens the finished file. All three
 * post under the same id, so each call replaces the shown notification instead of adding another.
 * create must run first, because the other two only act on the builder it stores in mBuilder.
 */
package com.caldato.common.presentation.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi

class DownloadNotification(
    context: Context,
    val id: Int = 0
) : NotificationBuilder(context) {

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(title: String, content: String, icon: Int) {
        val mb = NotificationBuilder(context).builder()
        mb.setContentTitle(title)
        mb.setContentText(content)
        mb.setSmallIcon(icon)
        mBuilder = mb
        notificationManager.notify(id, mBuilder!!.build())
    }

    fun progress(progress: Int, roofProgress: Int = 100) {
        mBuilder?.setProgress(roofProgress, progress, false)
        notificationManager.notify(id, mBuilder?.build())
    }

    fun resetDownload(content: String, uriFile: Uri? = null) {
        // setProgress(0, 0, false) removes the progress bar.
        mBuilder?.setContentText(content)
            ?.setProgress(0, 0, false)

        if (uriFile != null) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.data = uriFile

            // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0 first, and
            // FLAG_IMMUTABLE stops senders from altering it.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                pendingCancelCurrentIntentMutableFlags()
            )
            mBuilder?.setContentIntent(pendingIntent)
        }

        notificationManager.notify(id, mBuilder?.build())
    }
}

fun pendingCancelCurrentIntentMutableFlags(): Int =
    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
