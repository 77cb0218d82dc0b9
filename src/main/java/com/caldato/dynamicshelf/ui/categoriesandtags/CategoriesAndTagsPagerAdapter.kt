/*
 * Gives the ViewPager a fixed, ordered list of pages taken from PagerItems. Position n maps to the
 * fragment and title at index n.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With this behaviour, only the page on screen reaches the resumed state, and pages beside it stop
 * at started.
 */
class CategoriesAndTagsPagerAdapter(fm: FragmentManager, private val pItems: List<PagerItems>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // Returns the prebuilt instance. The pager calls this only for positions that have no
        // fragment in the manager yet.
        return pItems[position].fragment

    }

    override fun getCount(): Int {
        return pItems.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pItems[position].title
    }
}
