/*
 * Shows maintenance titles, one maintenance_title row per string, and is fed by
 * MaintenanceActivity's title list. It shares MessagesDiffCallback with MessagesAdapter. Holders
 * are only made through ViewHolder.from because the constructor is private.
 */
package com.evnetra.neofrogmi.views.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R

class TitlesAdapter : ListAdapter<String, TitlesAdapter.ViewHolder>(MessagesDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: View) :
        RecyclerView.ViewHolder(binding) {

        fun bind(item: String) {
            // The maintenance_title layout must also contain a TextView with id message, or
            // findViewById returns null and setting the text fails.
            val title = binding.findViewById<TextView>(R.id.message)
            title.text = item
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater
                    .inflate(
                        R.layout.maintenance_title,
                        parent, false
                    )
                return ViewHolder(
                    view
                )
            }
        }
    }

}
