/*
 * Pages two calendar fragments through a FragmentStatePagerAdapter and gives each one its
 * date-picked callback.
 */
package com.caldato.communications.ui.list.filters

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList
import java.util.Date

internal class DatePickerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    val fragments = ArrayList<DatePickerCalendarFragment>()

    /**
     * getCount is fixed at 2, so exactly two fragments must be added before the pager asks for
     * pages, otherwise getItem fails on the index.
     */
    fun addFragment(fragment: DatePickerCalendarFragment, listener: (Date) -> Unit) {
        fragment.onDatePickedListener = listener
        fragments.add(fragment)
    }

    override fun getItem(position: Int) = fragments[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The fragment manager may return a fragment it recreated itself, which has only the no-op
        // listener, so the callback is copied over from the listed fragment at the same position.
        val fragment = super.instantiateItem(container, position) as DatePickerCalendarFragment
        fragment.onDatePickedListener = fragments[position].onDatePickedListener
        return fragment
    }

    override fun getCount() = 2
}
