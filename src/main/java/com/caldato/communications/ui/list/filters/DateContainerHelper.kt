/*
 * Drives one date row of the filter menu, whose view must contain TextViews with the ids title and
 * dateText. The constructor sets the title once, while the date text, the click handler and the
 * fade in or out are updated on request.
 */
package com.caldato.communications.ui.list.filters

import android.view.View
import android.widget.TextView
import com.caldato.communications.R
import com.evnetra.neofrogmi.utils.views.animation.AnimationHelper
import java.text.DateFormat
import java.util.Date
import java.util.Locale

internal class DateContainerHelper(
    val view: View,
    titleString: String,
) {

    private val titleText = view.findViewById<TextView>(R.id.title)
    private val dateText = view.findViewById<TextView>(R.id.dateText)

    init {
        titleText.text = titleString
    }

    fun setOnClickListener(listener: () -> Unit) {
        view.setOnClickListener { listener.invoke() }
    }

    /**
     * A new formatter is built on each call, so the text follows the device locale at that moment,
     * in medium date style.
     */
    fun updateDateText(date: Date) {
        val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        dateText.text = formatter.format(date)
    }

    fun hide() {
        AnimationHelper().disappear(
            view,
            300L,
            1.0f,
            0.4f
        )
    }

    /**
     * Passes the same values as hide with the last two swapped, so the two animations mirror each
     * other.
     */
    fun show() {
        AnimationHelper().appear(
            view,
            300L,
            0.4f,
            1.0f
        )
    }
}
