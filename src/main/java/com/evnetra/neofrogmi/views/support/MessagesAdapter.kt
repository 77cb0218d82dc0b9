/*
 * Shows a list of strings in a RecyclerView, one maintenance_message row per item. ListAdapter
 * holds the submitted list and diffs updates with MessagesDiffCallback. Holders can only be built
 * through ViewHolder.from, because the constructor is private.
 */
package com.evnetra.neofrogmi.views.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R

class MessagesAdapter : ListAdapter<String, MessagesAdapter.ViewHolder>(MessagesDiffCallback()) {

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

        /**
         * Looks up the row's message TextView on each bind rather than caching it in the holder.
         */
        fun bind(item: String) {
            val message = binding.findViewById<TextView>(R.id.message)
            message.text = item
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater
                    .inflate(
                        R.layout.maintenance_message,
                        parent, false
                    )
                return ViewHolder(
                    view
                )
            }
        }
    }

}
