/*
 * Maps a touch event to the selection details of the RecyclerView row under it, for the
 * recyclerview-selection library.
 */
package com.caldato.common.presentation.attachments

import android.view.MotionEvent

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class GalleryItemDetailsLookup(
    private val recyclerView: RecyclerView
) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        // Returns null when the touch falls outside every child. The cast expects each row holder
        // to be an AttachmentAdapter.ViewHolder and throws ClassCastException otherwise.
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            return recyclerView.getChildViewHolder(view).let { holder ->
                (holder as AttachmentAdapter.ViewHolder).getItemDetails()
            }
        }
        return null
    }
}
