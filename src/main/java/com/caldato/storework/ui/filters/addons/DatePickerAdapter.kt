/*
 * Pages two calendar fragments whose date listeners are set through addFragment. Both must be
 * added before the pager asks for items, because the count is fixed and items are read straight
 * from the list.
 */
package com.caldato.storework.ui.filters.addons

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList
import java.util.Date

class DatePickerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    val fragments: ArrayList<DatePickerCalendarFragment> = arrayListOf()

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): DatePickerCalendarFragment {
        // If fewer than two fragments were added, this throws IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The state adapter can hand back a fragment restored from saved state instead of one from
        // the list. That instance carries the default no-op listener, so the listener of the
        // fragment stored at the same position is copied onto it.
        val fragment = super.instantiateItem(container, position) as DatePickerCalendarFragment
        fragment.onDatePickedListener = fragments[position].onDatePickedListener
        return fragment
    }

    fun addFragment(
        fragment: DatePickerCalendarFragment,
        listener: (Date) -> Unit
    ) {
        fragment.onDatePickedListener = listener
        fragments.add(fragment)
    }
}
