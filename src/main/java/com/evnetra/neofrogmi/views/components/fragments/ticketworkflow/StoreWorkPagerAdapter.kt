/*
 * Supplies a ViewPager with fragments and tab titles taken from a fixed list of PagerItems, so the
 * list order sets the tab order; only the visible page is resumed.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketworkflow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter for the store-work viewer; each page is one [PagerItems].
 */
class StoreWorkPagerAdapter(
    fm: FragmentManager,
    private val pItems: List<PagerItems>,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = pItems.size

    /**
     * The pager passes only positions below getCount, so the list index stays in range.
     */
    override fun getItem(position: Int): Fragment = pItems[position].fragment

    override fun getPageTitle(position: Int): CharSequence? = pItems[position].title
}
