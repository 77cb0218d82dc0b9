/*
 * Displays ItemInfo entries in a RecyclerView, one row per entry showing its value and name.
 * onCreateViewHolder inflates each row from item_infovalue_v3, and onBindViewHolder fills a
 * recycled holder with the entry at that position in the mutable items list.
 */
package com.caldato.shelf.ui.tasks.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldato.shelf.R
import com.caldato.shelf.data.repository.models.ItemInfo

class ItemAdapter(var items: ArrayList<ItemInfo> = arrayListOf()) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder, so rebinding a recycled row does not search the
         * layout again.
         */
        val value: TextView = itemView.findViewById(R.id.value)
        val name: TextView = itemView.findViewById(R.id.name)

        fun bind(item: ItemInfo) {
            value.text = item.value
            name.text = item.name
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_infovalue_v3, parent, false)
        return ViewHolder(view)
    }
}
