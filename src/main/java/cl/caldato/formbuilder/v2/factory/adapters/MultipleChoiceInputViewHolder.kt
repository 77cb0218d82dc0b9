/*
 * Binds a MultipleChoiceInput row: the holder stores the element on its MultiplechoiceinputView,
 * then passes the view, the click listener and the row's adapter position to
 * MultipleChoiceListener.set.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.MultipleChoiceInput
import cl.caldato.formbuilder.v2.factory.input_types.MultipleChoiceListener
import cl.caldato.formbuilder.v2.factory.views.MultiplechoiceinputView

internal class MultipleChoiceInputViewHolder(itemView: MultiplechoiceinputView, private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {

    override fun bind(element: MainJsonInput) {
        (itemView as MultiplechoiceinputView).element = element as MultipleChoiceInput
        // The element is set first, so the view already holds the new input when the listener
        // setup runs.
        MultipleChoiceListener.set(itemView as MultiplechoiceinputView,listenerItem,adapterPosition)
    }
}
