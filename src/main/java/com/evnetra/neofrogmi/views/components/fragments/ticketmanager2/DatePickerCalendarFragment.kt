/*
 * Shows a full-size CalendarView opened at dateToShow and reports each day the user picks to
 * onDatePickedListener as a Date.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView

import androidx.fragment.app.Fragment

import java.util.Calendar
import java.util.Date

class DatePickerCalendarFragment : Fragment() {



    var onDatePickedListener : (Date) -> Unit = {}

    var dateToShow : Long = System.currentTimeMillis()
    /**
     * The JvmName avoids a clash with the setter the property itself generates.
     */
    @JvmName("dateToShowNow") fun setDateToShow(value: Long) { dateToShow = value }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = CalendarView(requireContext())
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // dateToShow is read only here, so it must be set before the view is created.
        view.date = dateToShow
        view.setOnDateChangeListener { view, year, month, day ->
            Calendar.getInstance().also { it.set(Calendar.YEAR, year); it.set(Calendar.MONTH, month); it.set(Calendar.DAY_OF_MONTH, day)}.also { onDatePickedListener(it.time) }
        }
        return view
    }

}
