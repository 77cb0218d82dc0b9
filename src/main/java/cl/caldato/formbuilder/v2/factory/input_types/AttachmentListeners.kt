/*
 * Attaches click handlers for an attachment view's container and comment button according to the
 * listener's type. ItemClickListenerV2 and ItemClickListener are called with a list position, and
 * the file callback receives the view's attachment list. InputClickListener is called with the
 * view's uuid instead and gets the view property's main values. A null listener, or one of another
 * type, leaves the view's handlers as they were.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.views.AttachmentinputView

class AttachmentListeners {

    companion object {
        /**
         * Only the first matching type branch runs, so the branch order decides which callbacks an
         * object that implements several of these interfaces will receive.
         */
        fun set(view: AttachmentinputView, listener: MainItemClickListener?, position: Int = 0) {
            when(listener) {
                is ItemClickListenerV2 -> {
                    view.binding.inputContainer.setOnClickListener {
                        listener.onFileInputClick(position, view.rules, view.attachmentList)
                    }

                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }

                    view.binding.additional.pictureButton.setOnClickListener {
                    }
                }
                is ItemClickListener -> {
                    view.binding.inputContainer.setOnClickListener {
                        listener.onFileInputClick(position, view.rules, view.attachmentList)
                    }

                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                }
                is InputClickListener -> {
                    // view.property is nullable here, so the file callback can receive null
                    // instead of a list.
                    view.binding.inputContainer.setOnClickListener {
                        listener.onFileInputClick(
                            view.uuid,
                            view.rules,
                            view.property?.mainValues
                        )
                    }

                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(view.uuid)
                    }
                }
            }
        }
    }
}
