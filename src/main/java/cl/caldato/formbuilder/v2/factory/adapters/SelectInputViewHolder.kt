/*
 * Binds a SelectInput element into its SelectinputView row and then attaches click handling
 * through SelectListener, passing the row's adapterPosition so the listener can report which form
 * item changed.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.SelectInput
import cl.caldato.formbuilder.v2.factory.input_types.SelectListener
import cl.caldato.formbuilder.v2.factory.views.SelectinputView

class SelectInputViewHolder(
    itemView: SelectinputView,
    private val listenerItem: MainItemClickListener
) : ElementViewHolder(itemView) {
    /**
     * Both casts throw ClassCastException if the adapter pairs this holder with another view or
     * element type.
     */
    override fun bind(element: MainJsonInput) {
        (itemView as SelectinputView).element = element as SelectInput
        SelectListener.set((itemView as SelectinputView), this.listenerItem, adapterPosition)
    }
}
