/*
 * Binds an AttachmentInput row: the holder stores the element on its AttachmentinputView, then
 * hands that view, the click listener and the row's adapter position to AttachmentListeners.set.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.AttachmentInput
import cl.caldato.formbuilder.v2.factory.input_types.AttachmentListeners
import cl.caldato.formbuilder.v2.factory.views.AttachmentinputView

internal class AttachmentInputViewHolder(itemView: AttachmentinputView,private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {

    override fun bind(element: MainJsonInput) {
        (itemView as AttachmentinputView).element = element as AttachmentInput
        // The position is read at each bind, so a recycled holder passes the position of the row
        // it now shows.
        AttachmentListeners.set(itemView as AttachmentinputView,listenerItem,adapterPosition)
    }
}
