/*
 * Serves a fixed list of prebuilt page fragments to a ViewPager, where count, fragment and tab
 * title all come from that list by position, and only the visible page is resumed.
 */
package com.caldato.shelf.ui.categoriesandtags

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@Suppress("DEPRECATION")
class CategoriesAndTagsPagerAdapter(
    fm: FragmentManager,
    private val pItems: List<PagerItems>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return pItems.size
    }

    override fun getItem(position: Int): Fragment {
        return pItems[position].fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pItems[position].title
    }
}
