/*
 * Shows a full-size CalendarView that starts at dateToShow and sends each day the user picks to
 * onDatePickedListener as a Date.
 */
package com.caldato.communications.ui.list.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date

internal class DatePickerCalendarFragment : Fragment() {

    private lateinit var calendar: CalendarView

    var onDatePickedListener: (Date) -> Unit = { _ -> Unit }
    /**
     * Set this before the view is created, since onCreateView reads it once.
     */
    var dateToShow: Long = System.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        calendar = CalendarView(requireContext())

        calendar.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        calendar.date = dateToShow

        calendar.setOnDateChangeListener { _, year, month, dayOfMonth ->

            val date = Calendar.getInstance()
            date.set(Calendar.YEAR, year)
            date.set(Calendar.MONTH, month)
            date.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            onDatePickedListener(date.time)
        }

        return calendar
    }

    /**
     * calendar is lateinit, so this must be called only after onCreateView has run.
     */
    fun updateDate() {
        calendar.date = dateToShow
    }
}
