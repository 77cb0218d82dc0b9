/*
 * Binds a MultipleChoiceInput to its view and keeps the texts of the checked options in
 * property.mainValues as the user taps them.
 */
package cl.caldato.formbuilder.v1.factory.adapters

import android.widget.CompoundButton
import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v1.factory.input_types.MultipleChoiceInput
import cl.caldato.formbuilder.v1.factory.views.MultiplechoiceinputView

class MultipleChoiceInputViewHolder(itemView: MultiplechoiceinputView, private val listenerItem: MainItemClickListener) : ElementViewHolder(itemView) {

    override fun bind(element: MainJsonInput) {
        val input = element as MultipleChoiceInput
        // Listeners are attached after draw, to whatever children optionsGroup holds at that
        // point.
        input.draw(itemView as MultiplechoiceinputView, listenerItem, adapterPosition)

        val itemList = (itemView as MultiplechoiceinputView).optionsGroup
        val sumItems = itemList.childCount
        if (sumItems > 0) {
            for (i in 0 until sumItems) {
                // Each tap removes the option's text, then re-adds it only if the button is now
                // checked, so a text appears at most once. For example, unchecking "A" turns [A,
                // B] into [B]. A recycled row's older listeners are replaced.
                itemList.getChildAt(i).setOnClickListener { view ->
                    val answer = (view as CompoundButton).text.toString()
                    element.property.mainValues.remove(answer)
                    if (view.isChecked) {
                        element.property.mainValues.add(answer)
                    }
                }
            }
        }
    }
}
