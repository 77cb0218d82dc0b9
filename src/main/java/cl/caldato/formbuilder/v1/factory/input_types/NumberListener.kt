/*
 * Wires the comment button of a NumberinputView to whichever listener interface the caller passes
 * in. Position-based listeners receive the position captured here, while an InputClickListener
 * receives the view's uuid as it stands when the click happens.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v1.factory.views.NumberinputView

class NumberListener {
    companion object {
        fun set(view: NumberinputView, listener: MainItemClickListener?, position: Int = 0) {
            // Only the first matching branch runs, so a listener that implements several of these
            // interfaces gets the earliest one's callback. A null listener, or one matching none
            // of them, leaves the button without a click handler.
            when {
                listener is ItemClickListenerV2 -> view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(
                        position
                    )
                }
                listener is ItemClickListener -> view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(
                        position
                    )
                }
                listener is InputClickListener -> view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(
                        view.uuid
                    )
                }
            }
        }
    }

}
