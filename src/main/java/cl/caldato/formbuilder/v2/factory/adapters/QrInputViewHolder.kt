/*
 * Binds a QrInput row: the holder stores the element on its QrinputView, then passes the view, the
 * listener and the row's position to QrListener.set.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.QrInput
import cl.caldato.formbuilder.v2.factory.input_types.QrListener
import cl.caldato.formbuilder.v2.factory.views.QrinputView

internal class QrInputViewHolder(itemView: QrinputView, private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {

    override fun bind(element: MainJsonInput) {
        (itemView as QrinputView).element = element as QrInput
        // As in PictureInputViewHolder, this uses absoluteAdapterPosition rather than
        // adapterPosition.
        QrListener.set(itemView as QrinputView,listenerItem,absoluteAdapterPosition)
    }

}
