/*
 * Binds a BlockTitle row by storing the element on its BlockTitleView; this holder takes no click
 * listener.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.BlockTitle
import cl.caldato.formbuilder.v2.factory.views.BlockTitleView

internal class BlockTitleViewHolder(itemView: BlockTitleView): ElementViewHolder(itemView) {
    /**
     * The cast throws if the entry at this row is not a BlockTitle.
     */
    override fun bind(element: MainJsonInput) {
        (itemView as BlockTitleView).element = element as BlockTitle
    }
}
