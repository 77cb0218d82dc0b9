/*
 * Binds a NumberInput row. The input draws onto its NumberinputView with the listener and the
 * row's position, and only then is stored on the view.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.NumberInput
import cl.caldato.formbuilder.v2.factory.views.NumberinputView

internal class NumberInputViewHolder(itemView: NumberinputView,val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {
    override fun bind(element: MainJsonInput) {
        val inp = (element as NumberInput)
        // draw runs before the assignment below, so during draw the view's element is still
        // whatever it was last given, such as a recycled row's input.
        inp.draw(itemView as NumberinputView,listenerItem,adapterPosition)
        (itemView as NumberinputView).element = inp
    }
}
