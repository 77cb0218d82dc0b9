/*
 * An expandable list shows item details in groups. Each map key is a group header, and each
 * ItemInfo in that key's list is a name/value row under it. Positions are turned into keys by
 * rebuilding the key list from the HashMap on every call, so group order is the map's iteration
 * order. The map must not change while the list is showing it, or positions will point at
 * different groups. Rows are inflated once and then reused through convertView.
 */
package com.caldato.dynamicshelf.ui.tasks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.repository.models.ItemInfo

class ExpandableListAdapter(
    val context: Context,
    private val expandableListDetail: HashMap<String, ArrayList<ItemInfo>>
) : BaseExpandableListAdapter() {


    /**
     * Maps a known field name to its localized label. Any other name, such as "price", gives an
     * empty label, so that row shows only its value.
     */
    private fun translateName(name:String) : String{
        return when(name){
            "ean" -> context.getString(R.string.barcode)
            "item_type" -> context.getString(R.string.item_type)
            "item_group" -> context.getString(R.string.item_group)
            "sku" -> context.getString(R.string.item_code)
            "name" -> context.getString(R.string.name)
            else -> ""
        }
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // The key comes from the map's own key set and values are non-null, so the `!!` holds as
        // long as the map is not changed between these calls.
        val children = expandableListDetail[expandableListDetail.keys.toList()[listPosition]]!!
        return children[expandedListPosition]
    }

    /**
     * Ids are positions within one group only, so they repeat across groups. That is consistent
     * with hasStableIds returning false.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View? {
        val itemInfoValue = getChild(listPosition, expandedListPosition) as ItemInfo
        var convertView = convertView
        // Inflates only when there is no recycled view. The view is inflated without a parent and
        // is attached by the list itself.
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.item_infovalue, null)
        }
        // Both texts are set on every call, so a recycled row never keeps the previous child's
        // content.
        convertView!!.findViewById<TextView>(R.id.value).text = itemInfoValue.value
        convertView.findViewById<TextView>(R.id.name).text = translateName(itemInfoValue.name)
        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return expandableListDetail[expandableListDetail.keys.toList()[listPosition]]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        return expandableListDetail.keys.toList()[listPosition]
    }

    override fun getGroupCount(): Int {
        return expandableListDetail.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val listTitle = getGroup(listPosition) as String
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.item_infogroup, null)
        }
        convertView!!.findViewById<TextView>(R.id.group).text = listTitle
        val img = convertView.findViewById<ImageView>(R.id.arrow_indicator)
        // The arrow points up while the group is expanded and down while it is collapsed. It is
        // reset on each call because views are recycled.
        if (isExpanded) {
            img.setImageResource(R.drawable.baseline_keyboard_arrow_up_black_24)
        } else {
            img.setImageResource(R.drawable.baseline_keyboard_arrow_down_black_24)
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Returning false means child rows do not respond to clicks.
     */
    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return false
    }
}
