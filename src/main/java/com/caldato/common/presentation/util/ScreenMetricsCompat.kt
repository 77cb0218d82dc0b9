/*
 * Converts dp to pixels using the display density, and reports the screen size. The size comes
 * from a strategy chosen once by SDK level: window bounds on API 30 and above, real display
 * metrics below that.
 */
package com.caldato.common.presentation.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.annotation.RequiresApi

object ScreenMetricsCompat {
    private val api = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ApiLevel30()
    else Api()

    fun dipToPx(dipValue: Float, context: Context): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Truncates toward zero: 10dp at density 2.75 gives 27.5, returned as 27.
        return (dipValue * displayMetrics.density).toInt()
    }

    fun getScreenSize(context: Context): Size = api.getScreenSize(context)

    private open class Api {
        open fun getScreenSize(context: Context): Size {
            val windowManager = context.getSystemService(WindowManager::class.java)
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()

            display?.getRealMetrics(displayMetrics)
            // With no default display, the system resource metrics are used instead.
            if (display == null)
                displayMetrics.setTo(Resources.getSystem().displayMetrics)

            return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private class ApiLevel30 : Api() {
        override fun getScreenSize(context: Context) =
            with(context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds) {
                Size(width(), height())
            }
    }
}
