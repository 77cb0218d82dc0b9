/*
 * Attaches click handlers to a number view's extra buttons, picking the callbacks by the runtime
 * type of the listener. The branches are tested in order, so a listener that matches several types
 * uses only the first. A null or unrecognised listener leaves the buttons without handlers.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.views.NumberinputView

class NumberListener {

    companion object{
        fun set(
            view: NumberinputView,
            listener: MainItemClickListener?,
            position: Int = 0
        ) {
            when(listener){
                is ItemClickListenerV2 -> {
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                    view.binding.additional.pictureButton.setOnClickListener {
                        // Options are read from the view's element when the button is clicked. A
                        // null element or null options makes the click do nothing.
                        view.element?.picturesOptions?.let{
                            listener.onPicturesInputClick(position,it)
                        }
                    }
                }
                is ItemClickListener -> {
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                }
                is InputClickListener -> {
                    view.binding.additional.commentButton.setOnClickListener {
                        // This listener type gets the view's uuid instead of a position.
                        listener.onCommentInputClick(view.uuid)
                    }
                }
            }
        }
    }
}
