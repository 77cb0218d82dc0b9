/*
 * Binds a TextInput row: the element first draws itself into the TextinputView with the item
 * listener and adapter position, and only afterwards is stored on the view.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.TextInput
import cl.caldato.formbuilder.v2.factory.views.TextinputView

class TextInputViewHolder(
    itemView: TextinputView,
    private val listenerItem: MainItemClickListener
) : ElementViewHolder(itemView) {
    /**
     * Throws ClassCastException if the element is not a TextInput or the view is not a
     * TextinputView.
     */
    override fun bind(element: MainJsonInput) {
        (element as TextInput).draw((itemView as TextinputView), this.listenerItem, this.adapterPosition)
        (itemView as TextinputView).element = element
    }
}
