/*
 * Splits a list of image strings into pages of PAGE_ELEMENTS and gives each page its own
 * ImagesFragment. Pages are built once in init from the list passed at construction. getCount and
 * getItem then read the prebuilt fragments list. notifyDataSetChanged also passes the refresh on
 * to each fragment.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketmanager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.ticketmanager.ImagesFragment
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils

class TicketImagesViewPagerAdapter(fm: FragmentManager,
                                   var mImagesArray: List<String>,
                                   private val mOnOpenThumnail: TicketManagerUtils.OnOpenImagethumbnail) : FragmentStatePagerAdapter(fm) {
    /**
     * Changing this after construction does not regroup pages that are already built.
     */
    internal var PAGE_ELEMENTS = 4
    var fragments = ArrayList<ImagesFragment>()

    init {
        segmentFragments()
    }

    private fun segmentFragments() {
        // This is ceiling division. Ten images give 10/4 = 2, plus 1 for the remainder, so 3
        // pages. An empty list gives 0 pages.
        val numFragments = mImagesArray.size / PAGE_ELEMENTS + if (mImagesArray.size % PAGE_ELEMENTS == 0) 0 else 1

        (0 until numFragments).forEach { i ->
            val fragment = ImagesFragment.newInstance()

            val startIndex = i * PAGE_ELEMENTS
            // The last page ends at the list size, so 10 images split into 0–4, 4–8 and 8–10.
            val endIndex =
                    if (startIndex + PAGE_ELEMENTS < mImagesArray.size)
                        startIndex + PAGE_ELEMENTS
                    else
                        mImagesArray.size

            val images = mImagesArray.subList(startIndex, endIndex)
            fragment.setImages(images)
            fragment.setListener(mOnOpenThumnail)
            fragments.add(fragment)
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        NeoCaldatoApplication.logInfo("[TicketImagesViewPagerAdapter] notifyDataSetChanged()")
        for (f in fragments) {
            f.notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): ImagesFragment {
        return fragments[position]
    }
}
