/*
 * Binds a PictureInput row: the holder stores the element on its PictureinputView, then passes the
 * view, the listener and the row's position to PictureListener.set.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.input_types.PictureInput
import cl.caldato.formbuilder.v2.factory.input_types.PictureListener
import cl.caldato.formbuilder.v2.factory.views.PictureinputView

internal class PictureInputViewHolder(itemView: PictureinputView, private val listenerItem: MainItemClickListener) :
    ElementViewHolder(itemView) {
        override fun bind(element: MainJsonInput) {
            (itemView as PictureinputView).element = element as PictureInput
            // absoluteAdapterPosition is the row's position in the whole RecyclerView. It differs
            // from the adapter position only when adapters are combined, as in a ConcatAdapter.
            PictureListener.set(itemView as PictureinputView, listenerItem, absoluteAdapterPosition)
        }
    }
