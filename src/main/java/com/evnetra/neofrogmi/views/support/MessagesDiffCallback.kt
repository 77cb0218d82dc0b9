package com.evnetra.neofrogmi.views.support

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are plain strings, so a row is the same item exactly when its text is the same.
 */
class MessagesDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
