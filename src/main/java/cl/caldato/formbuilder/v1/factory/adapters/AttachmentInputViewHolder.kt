/*
 * Binds an AttachmentInput to its attachment view in the form list.
 */
package cl.caldato.formbuilder.v1.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v1.factory.input_types.AttachmentInput
import cl.caldato.formbuilder.v1.factory.views.AttachmentinputView

class AttachmentInputViewHolder(itemView: AttachmentinputView, private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {

    /**
     * Draws first, then sets the view's attachmentList from property.mainValues. The casts throw
     * if the element or view is not the attachment kind.
     */
    override fun bind(element: MainJsonInput) {
        (element as AttachmentInput).draw(itemView as AttachmentinputView, listenerItem, adapterPosition)
        (itemView as AttachmentinputView).attachmentList = element.property.mainValues
    }
}
