/*
 * Feeds a pager two DatePickerCalendarFragment pages, which callers register through addFragment
 * together with a callback for the picked date. The order in the list sets each page's position.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.Date

class DatePickerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    val fragments = arrayListOf<DatePickerCalendarFragment>()

    override fun getCount() = 2

    override fun getItem(position: Int): DatePickerCalendarFragment = fragments[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base adapter may return a fragment rebuilt from saved state instead of the stored
        // one. Copying the listener over keeps picks reaching the caller.
        val fragment = super.instantiateItem(container, position) as DatePickerCalendarFragment
        fragment.onDatePickedListener = fragments[position].onDatePickedListener
        return fragment
    }

    fun addFragment(fragment: DatePickerCalendarFragment, listener : (Date) -> Unit) {
        fragment.onDatePickedListener = listener
        fragments.add(fragment)
    }

}
