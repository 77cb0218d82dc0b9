/*
 * Binds a SingleChoiceInput to its view and stores the tapped option's text in property.mainValues
 * as the only answer.
 */
package cl.caldato.formbuilder.v1.factory.adapters

import android.widget.CompoundButton
import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v1.factory.input_types.SingleChoiceInput
import cl.caldato.formbuilder.v1.factory.views.SingleChoiceInputView

class SingleChoiceInputViewHolder(itemView: SingleChoiceInputView, private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {


    override fun bind(element: MainJsonInput) {
        val input = element as SingleChoiceInput
        // Listeners go on every child that binding.groupInput holds after draw returns, replacing
        // any listener left on a recycled row.
        input.draw(itemView as SingleChoiceInputView, listenerItem, absoluteAdapterPosition)

        val itemList = (itemView as SingleChoiceInputView).binding.groupInput
        val sumItems = itemList.childCount
        if (sumItems > 0) {
            for (i in 0 until sumItems) {
                itemList.getChildAt(i).setOnClickListener { view ->
                    val answer = (view as CompoundButton).text.toString()
                    // Clearing first keeps at most one answer. For example, [A] becomes [B] after
                    // tapping B, and the list stays empty if the tapped button reports unchecked.
                    element.property.mainValues.clear()
                    if (view.isChecked) {
                        element.property.mainValues.add(answer)
                    }
                }
            }
        }
    }
}
