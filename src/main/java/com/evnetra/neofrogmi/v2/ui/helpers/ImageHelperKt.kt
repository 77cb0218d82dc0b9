/*
 * Builds and launches the Intent for a question's image action. show puts the target path together
 * from the tree and execution folders plus the question's file name, then hands it to
 * startImageActivity. That function records the path, creates its directories, builds an Intent
 * for the given type and launches it with the type as request code.
 */
@file:JvmName("ImageHelperKt")

package com.evnetra.neofrogmi.v2.ui.helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.views.DrawView

import java.io.File

fun ImageHelper.ForActivityBuilder.ForActivityAndQuestionBuilder.getInstantImageFilename(): String {
    // For example, a uuid "q1" and timestamp 1234 give "q1_1234".
    val fileName = String.format("%s_%s", question.uuid, timestamp)
    return ImagePathHandler.getImageFilename(isOptionalField, question, fileName, specialId)
}

fun ImageHelper.ForActivityBuilder.ForActivityAndQuestionBuilder.show(type: Int): Intent = startImageActivity(type, "${Paths.Filesystem.execution(treeUuid, question.execution_uuid)}/${getInstantImageFilename()}", onSuccess, onError)

fun ImageHelper.ForActivityBuilder.ForActivityAndQuestionBuilder.startImageActivity(type: Int, imagePathToSave : String, onSuccess: (String, String, String) -> Unit, onError: (String, Exception) -> Unit): Intent {
    // This is stored before the launch, so the builder holds the path even if no activity can be
    // started.
    imagePath = imagePathToSave
    val file = File(imagePathToSave)
    // The camera app or DrawView writes into this directory, so it must exist first.
    file.parentFile.mkdirs()
    var intent = Intent()
    if (type == ImageHelper.CAMERA) {
        val photoURI = FileProvider.getUriForFile(activity,"com.evnetra.neofrogmi.provider",file)
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // Grants read and write on the URI to every app that can handle the capture, so whichever
        // one the user picks can write the photo.
        val resInfoList = activity.applicationContext.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            NeoCaldatoApplication.context!!.grantUriPermission(packageName,
                    photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        }

    } else if (type == ImageHelper.GALLERY) {
        intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        intent.type = "image/*"
    } else if (type == ImageHelper.SIGNATURE || type == ImageHelper.DRAW) {
        intent = Intent(activity, DrawView::class.java)
        // Only DRAW passes drawSource as the image to draw on. Both types get the path to save to.
        if (type == ImageHelper.DRAW) {
            intent.putExtra(DrawView.DRAW_IMAGE_PATH, drawSource)
        }
        intent.putExtra(DrawView.IMAGE_FILE_PATH, imagePathToSave)
    } else if (type == ImageHelper.QR) {
        intent = Intent(activity.getString(R.string.qr_intent_string))
    }

    // A type that matches no branch launches an empty Intent.
    try {
        activity.startActivityForResult(intent, type)
    } catch (e: Exception) {
        // Launch failures for other types are swallowed. For QR, the store listing of the QR app
        // is opened instead.
        if (type == ImageHelper.QR)
        {
            val flowManager = FlowManager(activity)
            flowManager.openGooglePlayStore(FlowManager.ExternalApplication.QR)
        }

    }
    return intent
}
