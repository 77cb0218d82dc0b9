/*
 * RecyclerView holder wrapping a CaldatoInputImpl; bind does nothing unless overridden.
 */
package cl.caldato.formbuilder.base

import androidx.recyclerview.widget.RecyclerView

open class ElementViewHolder(view: CaldatoInputImpl) : RecyclerView.ViewHolder(view) {


    open fun bind(element: MainJsonInput) {

    }
}
