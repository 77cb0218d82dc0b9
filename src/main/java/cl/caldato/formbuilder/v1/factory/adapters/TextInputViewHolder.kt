/*
 * Binds a text row of the form: the element and the view are cast to their text types, and the
 * TextInput draws itself onto the view.
 */
package cl.caldato.formbuilder.v1.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v1.factory.input_types.TextInput
import cl.caldato.formbuilder.v1.factory.views.TextinputView

class TextInputViewHolder(itemView: TextinputView, private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {

    /**
     * An element that is not a TextInput throws ClassCastException.
     */
    override fun bind(element: MainJsonInput) {
        (element as TextInput).draw(itemView as TextinputView, listenerItem, adapterPosition)
    }
}
