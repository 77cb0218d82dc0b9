/*
 * Feeds a fixed list of fragment-title pairs to a ViewPager, returning each pair's stored fragment
 * and title by position; only the current page is resumed.
 */
package com.caldato.storework.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class StoreWorkPagerAdapter(fm: FragmentManager, private val pItems: List<PagerItems>)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pItems.size

    override fun getItem(position: Int): Fragment = pItems[position].fragment

    override fun getPageTitle(position: Int): CharSequence? = pItems[position].title
}
