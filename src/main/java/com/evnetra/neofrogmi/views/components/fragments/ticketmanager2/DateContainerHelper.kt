/*
 * Drives one view that shows a title and a date. The title is set once at construction, and the
 * date text is reformatted on each update. Clicks are passed to a Kotlin lambda, and hide and show
 * fade the whole view using mirrored arguments.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.view.View
import android.widget.TextView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.views.animation.AnimationHelper

import java.text.DateFormat
import java.util.Date
import java.util.Locale

class DateContainerHelper(val view: View, titleString: String) {

    /**
     * The view must contain both ids. Otherwise findViewById yields null and construction fails.
     */
    private val titleText: TextView = view.findViewById(R.id.title)
    private val dateText: TextView = view.findViewById(R.id.dateText)

    init {
        titleText.text = titleString
    }

    fun setOnClickListener(listener: () -> Unit) {
        view.setOnClickListener { listener() }
    }

    fun updateDateText(date: Date) {
        // A new formatter is made on each call, so it follows the current default locale.
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        dateText.text = dateFormat.format(date)
    }

    fun hide() = AnimationHelper().disappear(view,300, 1f, 0.4f)

    fun show() = AnimationHelper().appear(view,300, 0.4f, 1f)

}
