/*
 * Groups a flat list of OrderedSectionItem into titled sections for SectioningAdapter, keyed by
 * each item's getSectionKey. recreateIndex fills internalHash, and every section count, key lookup
 * and header title is read from it. The index therefore has to be built, directly or through
 * notifyAllSectionsDataSetChanged, before the adapter can show anything.
 */
package com.evnetra.neofrogmi.views.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.support.SectioningAdapter

public open class OrderedSectionedAdapter(val context: Context, val data: List<OrderedSectionItem>,
                                          val sort:Boolean= false) : SectioningAdapter() {
    internal  var internalHash:LinkedHashMap<String,ArrayList<OrderedSectionItem>> = LinkedHashMap()

    internal var onClickListener:(OrderedSectionItem)->Unit = {  }
    internal var onLongClickListener:(OrderedSectionItem)->Unit = {  }

    /**
     * This copies the keys into an array on every call, and section index n is the n-th key in map
     * order.
     */
    internal fun getKeyFromIndex(sectionIndex:Int):String
            =  internalHash.keys.toList().toTypedArray()[sectionIndex]

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return internalHash.get(getKeyFromIndex(sectionIndex))!!.size
    }

    override fun getNumberOfSections(): Int {
        return internalHash.size
    }

    override fun notifyAllSectionsDataSetChanged() {
        // The grouping is rebuilt first so the base class sees current section and item counts.
        recreateIndex()
        super.notifyAllSectionsDataSetChanged()
    }

    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, sectionIndex: Int, headerUserType: Int)
            = (viewHolder as SimpleViewHolder).let {
        it.title.text = getKeyFromIndex(sectionIndex)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): HeaderViewHolder {
        return LayoutInflater.from(context).inflate(R.layout.header_simple_section, parent, false).let {
            SimpleViewHolder(it)
        }
    }

    fun recreateIndex()
    {
        internalHash.clear()
        // Sections keep the order in which keys first appear: keys B, A, B give section B holding
        // items 1 and 3, then section A holding item 2.
        data.forEach {
            if (!internalHash.containsKey(it.getSectionKey(context)))
                internalHash[it.getSectionKey(context)] = ArrayList()

            internalHash[it.getSectionKey(context)]?.add(it)
        }

        // With sort on, keys are reordered by natural string order, so the example above becomes A
        // then B.
        if(sort)
        internalHash = LinkedHashMap(internalHash
                .toSortedMap(
                    compareBy { it }))
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

}
