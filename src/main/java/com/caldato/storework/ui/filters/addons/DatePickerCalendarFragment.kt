/*
 * Shows a full-size CalendarView opened at dateToShow and reports each day the user selects to
 * onDatePickedListener as a Date. Neither field is saved with the fragment, so a recreated
 * instance starts from the defaults unless its owner sets them again.
 */
package com.caldato.storework.ui.filters.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date

class DatePickerCalendarFragment : Fragment() {

    /**
     * The no-op default means selections made before a listener is assigned are silently dropped.
     */
    var onDatePickedListener: (Date) -> Unit = {}
    var dateToShow: Long = System.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val calendar = CalendarView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // This is read only when the view is created, so changing dateToShow later does not
            // move an existing calendar.
            date = dateToShow
        }
        calendar.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val date = Calendar.getInstance()
            date.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            onDatePickedListener(date.time)
        }
        return calendar
    }
}
