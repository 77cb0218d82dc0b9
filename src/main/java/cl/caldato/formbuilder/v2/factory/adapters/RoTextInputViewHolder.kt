/*
 * Binds a read-only text row. The RoTextInput draws onto its RoTextinputView with the row's
 * position, and only then is stored as the view's element.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.RoTextInput
import cl.caldato.formbuilder.v2.factory.views.RoTextinputView

/**
 * Takes no listener, and the adapter builds it from the view alone.
 */
internal class RoTextInputViewHolder(itemView: RoTextinputView): ElementViewHolder(itemView) {
    override fun bind(element: MainJsonInput) {
        (element as RoTextInput).draw(itemView as RoTextinputView,adapterPosition)
        (itemView as RoTextinputView).element = element
    }
}
