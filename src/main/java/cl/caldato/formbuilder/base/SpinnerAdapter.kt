/*
 * ArrayAdapter for a spinner that shows each SelectItem by its label. The count, items, ids and
 * both view kinds are all read from spinnerItems.
 */
package cl.caldato.formbuilder.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import cl.caldato.formbuilder.databinding.RowSpinnerBinding
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem

class SpinnerAdapter(mContext: Context, textViewResourceId: Int, var spinnerItems: ArrayList<SelectItem> = arrayListOf()):
    ArrayAdapter<SelectItem>(mContext, textViewResourceId, spinnerItems) {

    override fun getCount(): Int {
        return spinnerItems.size
    }

    /**
     * Inflates a new row on every call without reusing convertView, and returns only its cRow text
     * view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return RowSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply { cRow.text = spinnerItems[position].label }.cRow
    }

    /**
     * The closed spinner shows a plain TextView in a new RelativeLayout, built fresh on each call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val labelTv: TextView = TextView(this.context).apply { text = spinnerItems[position].label }
        return RelativeLayout(this.context).apply { addView(labelTv) }
    }

    override fun getItem(position: Int): SelectItem {
        return spinnerItems[position]
    }

    /**
     * The id is the position, so it changes whenever items are reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
