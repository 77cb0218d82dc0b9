/*
 * Attaches click handlers to an attachment view and picks the callback form by the listener's
 * interface. The branches are tested in order and only the first match is wired. A null or
 * unmatched listener leaves the view without handlers.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import android.view.View

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v1.factory.views.AttachmentinputView

class AttachmentListeners {
    companion object {
        fun set(
            view: AttachmentinputView, listener: MainItemClickListener?, position: Int = 0
        ) {

            // Position-based listeners get the list position, which defaults to 0 when the caller
            // gives none.
            if (listener is ItemClickListenerV2) {
                view.inputContainer.setOnClickListener {
                    listener.onFileInputClick(position, view.rules, view.attachmentList)
                }
                view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(position)
                }
            } else if (listener is ItemClickListener) {
                view.inputContainer.setOnClickListener {
                    listener.onFileInputClick(position, view.rules, view.attachmentList)
                }
                view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(position)
                }
            } else if (listener is InputClickListener) {
                view.inputContainer.setOnClickListener {
                    listener.onFileInputClick(view.uuid, view.rules, view.property?.mainValues)
                }
                view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(view.uuid)
                }
            }
        }
    }
}
