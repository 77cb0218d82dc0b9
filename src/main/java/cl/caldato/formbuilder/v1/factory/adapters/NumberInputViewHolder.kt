/*
 * Binds a number row of the form: the element and the view are cast to their number types, and the
 * NumberInput draws itself onto the view.
 */
package cl.caldato.formbuilder.v1.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v1.factory.input_types.NumberInput
import cl.caldato.formbuilder.v1.factory.views.NumberinputView

class NumberInputViewHolder(itemView: NumberinputView, private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {

    /**
     * An element that is not a NumberInput throws ClassCastException.
     */
    override fun bind(element: MainJsonInput) {
        (element as NumberInput).draw(itemView as NumberinputView, listenerItem, adapterPosition)
    }
}
