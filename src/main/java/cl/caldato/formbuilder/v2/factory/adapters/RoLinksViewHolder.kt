/*
 * Binds a RoLinks row. The input first draws onto its RoLinksView, then the view receives the
 * element, the listener and the row's position.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.RoLinks
import cl.caldato.formbuilder.v2.factory.views.RoLinksView

internal class RoLinksViewHolder(itemView: RoLinksView,private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {
    /**
     * This throws ClassCastException unless the element is a RoLinks and the listener is an
     * ItemClickListenerV2.
     */
    override fun bind(element: MainJsonInput) {
        (element as RoLinks).draw(itemView as RoLinksView, adapterPosition)
        (itemView as RoLinksView).element = element
        (itemView as RoLinksView).listener = listenerItem as ItemClickListenerV2
        (itemView as RoLinksView).position = adapterPosition
    }
}
