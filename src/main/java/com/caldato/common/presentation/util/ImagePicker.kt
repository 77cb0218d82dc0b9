/*
 * Collects one intent per app that can take a camera photo, open a document or pick from the
 * gallery, each copy pinned to that app's package. The add methods append to a shared list, and
 * chooserIntent then turns the list into a system chooser, so every add must come before the read.
 * The companion tells camera results apart from picked ones and builds a timestamped file name.
 */
package com.caldato.common.presentation.util

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date

class ImagePicker(var title: String, val context: Context) {
    private var intentList: ArrayList<Intent> = ArrayList()

    /**
     * Each read with a non-empty list removes the last intent as the chooser's main target and
     * passes the rest as initial intents. With an empty list it returns the previous value, null
     * at first, so a second read uses up another entry.
     */
    var chooserIntent: Intent? = null
        get() {
            if (intentList.size > 0) {
                field = Intent.createChooser(intentList.removeAt(intentList.size - 1), title)
                field!!.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
            }
            return field
        }

    /**
     * Copies the intent once per resolving activity, sets that activity's package, and appends to
     * the given list in place, returning that same list.
     */
    private fun addIntentsToList(context: Context, list: ArrayList<Intent>, intent: Intent): ArrayList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
            Log.d(TAG, "Intent: " + intent.action + " package: " + packageName)
        }
        return list
    }

    fun addCameraPicker(uri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(null, uri)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra("return-data", true)
        // The camera app writes to uri, so each app that resolves the capture intent gets read and
        // write access to it first.
        val resolveInfos = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resolveInfos) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        intentList = addIntentsToList(this.context, intentList, intent)
    }

    fun addDocumentPicker(supportMultiple: Boolean = false) {
        val mineTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/pdf",
            "text/csv",
            "text/comma-separated-values"
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mineTypes)
        if (supportMultiple)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intentList = addIntentsToList(this.context, intentList, intent)
    }

    fun addGalleryPicker(supportMultiple: Boolean = false) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (supportMultiple)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intentList = addIntentsToList(this.context, intentList, intent)
    }

    companion object {
        const val TAG = "ImagePicker"
        /**
         * True for a null intent, or one with neither data nor clipData; any picked Uri or clip
         * makes it false.
         */
        fun isFromCamera(imageReturnedIntent: Intent?): Boolean {
            return imageReturnedIntent == null || (imageReturnedIntent.data == null && imageReturnedIntent.clipData == null)
        }

        /**
         * Recomputed on every read as "/pic_" plus yyyyMMddHHmmss digits plus ".jpg", so two reads
         * within one second give the same name.
         */
        val code: String
            get() {
                val formatter = SimpleDateFormat("yyyyMMddHHmmss")
                return "/pic_" + formatter.format(Date()) + ".jpg"
            }
    }
}
