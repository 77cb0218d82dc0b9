/*
 * Binds a SingleChoiceInput into its SinglechoiceinputView and then wires SingleChoiceListener
 * with the shared item listener, so choices made in the row are reported together with the row's
 * position.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.SingleChoiceInput
import cl.caldato.formbuilder.v2.factory.input_types.SingleChoiceListener
import cl.caldato.formbuilder.v2.factory.views.SinglechoiceinputView

class SingleChoiceInputViewHolder(
    itemView: SinglechoiceinputView,
    private val listenerItem: MainItemClickListener
) : ElementViewHolder(itemView) {
    override fun bind(element: MainJsonInput) {
        (itemView as SinglechoiceinputView).element = element as SingleChoiceInput
        // absoluteAdapterPosition is measured against the outermost RecyclerView adapter, not only
        // the adapter that bound this holder.
        SingleChoiceListener.set((itemView as SinglechoiceinputView), this.listenerItem, absoluteAdapterPosition)
    }
}
