/*
 * Feeds a pager from a list filled by addFragment, in insertion order. getItem returns the stored
 * instance instead of creating one, and logs its position and name. The count is the list size.
 */
package com.evnetra.neofrogmi.views

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

class QuestionSwipeLayoutAdapter(fragmentManager : FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    val fragments = arrayListOf<QuestionSwipeFragment>()

    fun addFragment(fragment : QuestionSwipeFragment) {
        fragments.add(fragment)
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int): QuestionSwipeFragment {
        NeoCaldatoApplication.logInfo("Getting [$position] -> ${fragments[position].name}")
        return fragments[position]
    }

}
