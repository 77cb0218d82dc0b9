/*
 * Adapter for an ExpandableListView that turns a map of labelled ItemInfo lists into two levels of
 * rows. Each map key becomes a group header, and its list supplies the child rows, each showing a
 * translated field label beside its value. Group positions index the key set copied to a list, so
 * every lookup relies on the HashMap keeping the same iteration order between calls. Both view
 * methods reuse a recycled convertView when one is passed and otherwise inflate a fresh layout
 * with no parent.
 */
package com.caldato.shelf.ui.tasks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.caldato.shelf.R
import com.caldato.shelf.data.repository.models.ItemInfo

class ExpandableListAdapter(
    val context: Context,
    private val expandableListDetail: HashMap<String, ArrayList<ItemInfo>>
) : BaseExpandableListAdapter() {

    /**
     * Known field keys map to string resources, and any other name becomes an empty label rather
     * than the raw key.
     */
    private fun translateName(name: String): String {
        return when (name) {
            "name" -> context.getString(R.string.name)
            "sku" -> context.getString(R.string.item_code)
            "ean" -> context.getString(R.string.barcode)
            "item_group" -> context.getString(R.string.item_group)
            "item_type" -> context.getString(R.string.item_type)
            else -> ""
        }
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // The key list is rebuilt on every call. The `!!` cannot fail because the key was just
        // read from the same map.
        val list = this.expandableListDetail.keys.toList()
        val key = list[listPosition]
        return this.expandableListDetail[key]!![expandedListPosition]
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        val itemInfo = getChild(listPosition, expandedListPosition) as ItemInfo
        // A recycled row has both text views overwritten below, so no values from its previous
        // position stay visible.
        val convertView = convertView ?: run {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutInflater.inflate(R.layout.item_infovalue_v3, null)
        }

        convertView.findViewById<TextView>(R.id.value).text = itemInfo.value
        convertView.findViewById<TextView>(R.id.name).text = translateName(itemInfo.name)

        return convertView
    }
    /**
     * Child ids repeat across groups, for example position 0 in every group returns 0, which is
     * consistent with hasStableIds returning false.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }
    override fun getChildrenCount(listPosition: Int): Int {
        val list = this.expandableListDetail.keys.toList()
        val key = list[listPosition]

        return this.expandableListDetail[key]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        val list = this.expandableListDetail.keys.toList()
        return list[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.expandableListDetail.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }
    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        val itemGroup = getGroup(listPosition) as String
        val convertView = convertView ?: run {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutInflater.inflate(R.layout.item_infogroup_v3, null)
        }

        convertView.findViewById<TextView>(R.id.group).text = itemGroup

        // The arrow is set on every call because a recycled header may still show the icon for the
        // opposite expanded state.
        var imageView = convertView.findViewById<ImageView>(R.id.arrow_indicator)
        if(isExpanded) {
            imageView.setImageResource(R.drawable.baseline_keyboard_arrow_up_black_24)
        } else {
            imageView.setImageResource(R.drawable.baseline_keyboard_arrow_down_black_24)
        }

        return convertView
    }

    /**
     * False tells the list view that ids cannot be used to track rows across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Child rows are reported as not selectable, so the list view does not treat them as
     * clickable.
     */
    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return false
    }
}
