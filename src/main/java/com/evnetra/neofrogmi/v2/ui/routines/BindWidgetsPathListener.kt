/*
 * Shows the image at the given path full-size over the routine question screen, on a translucent
 * black background, and hides it when tapped.
 */
package com.evnetra.neofrogmi.v2.ui.routines

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R

class BindWidgetsPathListener(private val activity: RoutineQuestionActivity, private val context: Context) : (String) -> Unit {

    override fun invoke(path: String) {
        activity.binding.vFullSizeImage.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlackTransparent))
        activity.binding.vFullSizeImage.visibility = View.VISIBLE
        // BitmapFactory.decodeFile returns null for an unreadable file, leaving the overlay shown
        // without an image.
        activity.binding.vFullSizeImage.setImageBitmap(BitmapFactory.decodeFile(path))
        activity.binding.vFullSizeImage.setOnClickListener { activity.binding.vFullSizeImage.visibility = View.GONE }
    }
}
