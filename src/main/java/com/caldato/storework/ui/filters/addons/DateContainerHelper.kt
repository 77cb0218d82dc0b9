/*
 * Wraps a view that holds a title and a date label. It sets the title once when constructed,
 * writes dates into the label in the default locale's medium style, forwards clicks on the whole
 * view, and runs AnimationHelper's appear or disappear on it.
 */
package com.caldato.storework.ui.filters.addons

import android.view.View
import android.widget.TextView
import com.caldato.storework.R
import com.evnetra.neofrogmi.utils.views.animation.AnimationHelper
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class DateContainerHelper(
    val view: View,
    titleString: String
) {

    /**
     * The view must contain title and dateText children. If either lookup returns null, assigning
     * it to these non-null properties throws during construction.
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
        // The formatter is built on each call, so a change of default locale shows up at the next
        // update.
        val dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        dateText.text = dateFormatter.format(date)
    }

    fun show() {
        AnimationHelper().appear(view, 300, 0.4f, 1f)
    }

    fun hide() {
        AnimationHelper().disappear(view, 300, 1f, 0.4f)
    }
}
