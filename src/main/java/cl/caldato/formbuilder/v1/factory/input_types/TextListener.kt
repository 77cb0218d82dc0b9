/*
 * Attaches the comment button of a TextinputView to the supplied listener, choosing the callback
 * by the listener's interface type. Position-based listeners get the position captured when the
 * handler is attached. An InputClickListener gets the view's uuid as it is at click time.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v1.factory.views.TextinputView

class TextListener {
    companion object {
        fun set(view: TextinputView, listener: MainItemClickListener?, position: Int = 0) {
            // The first match wins. A null or unmatched listener sets no handler at all.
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
