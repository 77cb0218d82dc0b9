/*
 * Builds one chooser Intent offering camera capture, document picking and gallery picking, and
 * turns the returned Activity result back into a file path. Each add*Picker call expands a base
 * intent into one package-pinned copy per app that can handle it and appends them to intentList.
 * Reading chooserIntent then wraps the last copy in a chooser, with the rest as initial intents,
 * so the add calls must come first. The add calls all need NeoCaldatoApplication.context to be
 * set. After the chosen app returns, the companion helpers resolve the content URI through
 * MediaStore and fall back to decoding the URI path.
 */
package com.evnetra.neofrogmi.views.dynamicchecklist

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

@Deprecated("Class moved to common library", replaceWith = ReplaceWith("Use the version located in com.caldato.common.ui.util.ImagePicker.kt "))
class ImagePicker(var title: String) {

    private var intentList: ArrayList<Intent> = ArrayList()

    var chooserIntent: Intent? = null
        get() {
            // Each read with a non-empty list removes the last intent as the chooser's main
            // target, so a second read builds a different chooser from what remains. With an empty
            // list the previous value, initially null, is returned unchanged.
            if(intentList.size > 0) {
                field = Intent.createChooser(intentList.removeAt(intentList.size - 1), title).also {
                    it.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
                }
            }
            return field
        }

    private fun addIntentsToList(context: Context, list: ArrayList<Intent>, intent: Intent)
            : ArrayList<Intent> {
        // One copy per resolving activity, pinned to that activity's package so the chooser lists
        // each app on its own; an app with two matching activities is added twice. The list passed
        // in is mutated and returned.
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        resInfo.forEach {
            val packageName = it.activityInfo.packageName
            val targetedShareIntent = Intent(intent)
            targetedShareIntent.`package` = packageName
            list.add(targetedShareIntent)
            Log.d(TAG, "Intent: " + intent.action + " package: " + packageName)
        }
        return list
    }

    fun addCameraPicker(uri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The ClipData carries the URI so the read and write grant flags apply to it when the
            // intent is launched.
            clipData = ClipData.newRawUri(null, uri)
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            putExtra("return-data", true)
            putExtra("some-id", "1234")
        }

        // Grant every camera app access to the output uri
        val resInfoList: List<ResolveInfo> = NeoCaldatoApplication.context!!.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            NeoCaldatoApplication.context!!.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }

        intentList = addIntentsToList(NeoCaldatoApplication.context!!, intentList, intent)
    }

    fun addDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intentList = addIntentsToList(NeoCaldatoApplication.context!!, intentList, intent)
    }

    fun addGalleryPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            putExtra("some-id", "1234")
        }
        intentList = addIntentsToList(NeoCaldatoApplication.context!!, intentList, intent)
    }

    companion object {
        val TAG : String = "ImagePicker"

        /**
         * Gives "/pic_" plus a 14-digit local timestamp to the second plus ".jpg", so two reads
         * within the same second return the same name.
         */
        val code: String
            get() {
                val simpleDate = SimpleDateFormat("yyyyMMddHHmmss")
                return "/pic_" + simpleDate.format(Date()) + ".jpg"
            }

        /**
         * The !! operators throw if context or contentUri is null; the finally block closes the
         * cursor on every exit, including the early null return.
         */
        fun getRealPathFromURI(context: Context?, contentUri: Uri?): String? {
            var cursor: Cursor? = null
            try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context!!.contentResolver.query(contentUri!!, proj, null, null, null)
                // Returns null if the cursor is null, the DATA column is absent or there are no rows.
                val column_index = cursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
                if (cursor == null || column_index < 0 || !cursor.moveToFirst()) return null
                return cursor.getString(column_index)
            } finally {
                cursor?.close()
            }
        }

        fun imageFromResult(context: Context?, resultCode: Int, imageReturnedIntent: Intent?): String? {
            Log.d(TAG, "getImageFromResult, resultCode: " + resultCode)
            // Starts as an empty string, so a non-OK result or an OK result without a data URI
            // returns "" rather than null; null comes back only when both lookups below fail.
            var path: String? = ""
            if (resultCode == Activity.RESULT_OK) {
                if(imageReturnedIntent != null && imageReturnedIntent.data != null)
                    path = getRealPathFromURI(context, imageReturnedIntent.data)
                if(path == null) {
                    try {
                        // Decodes the URI path and keeps the text after the last "raw:", e.g.
                        // "/document/raw%3A%2Fstorage%2Fa.jpg" becomes
                        // "/document/raw:/storage/a.jpg" and yields "/storage/a.jpg"; without the
                        // marker the whole decoded path is returned.
                        path = URLDecoder.decode(imageReturnedIntent!!.data!!.encodedPath!!).split("raw:").last()
                    } catch (e: Exception) {
                        Log.e(TAG, e.localizedMessage)
                    }
                }
            }
            return path
        }

        /**
         * A missing intent or missing data URI counts as a camera result, since addCameraPicker
         * hands the camera its output URI up front.
         */
        fun isFromCamera(imageReturnedIntent: Intent?): Boolean {
            return imageReturnedIntent == null || imageReturnedIntent.data == null
        }
    }
}
