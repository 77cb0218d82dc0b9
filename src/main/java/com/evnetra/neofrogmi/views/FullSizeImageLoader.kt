/*
 * Shows an image file over the view's vFullSizeImage overlay on a translucent black background,
 * and hides the overlay again when it is tapped.
 */
package com.evnetra.neofrogmi.views

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R

class FullSizeImageLoader (
    private val view: RoutineQuestionManagementView,
    private val context: Context
): (String) -> Unit{

    override fun invoke(path: String) {
        view.binding.vFullSizeImage.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlackTransparent))
        view.binding.vFullSizeImage.visibility = View.VISIBLE
        // If the file cannot be decoded, decodeFile yields null and the overlay shows only its
        // background.
        view.binding.vFullSizeImage.setImageBitmap(BitmapFactory.decodeFile(path))
        view.binding.vFullSizeImage.setOnClickListener {
            view.binding.vFullSizeImage.visibility = View.GONE
        }
    }

}
