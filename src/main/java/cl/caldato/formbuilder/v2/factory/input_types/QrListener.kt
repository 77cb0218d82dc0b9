/*
 * Attaches click handlers to a QrinputView's buttons based on which listener interface the given
 * object implements. The when branches are tested from top to bottom, so an object that matches
 * several types gets only the first branch's handlers. A null listener leaves the buttons
 * untouched.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.InputEvent
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.views.QrinputView

class QrListener {
    companion object {
        /**
         * position defaults to 0 and allows defaults to Allows.QR; both are passed unchanged to
         * the listener callbacks.
         */
        fun set(
            view: QrinputView,
            listener: MainItemClickListener?,
            position: Int = 0,
            allows: Allows = Allows.QR,
        ) {
            when (listener) {
                null -> {}
                is ItemClickListenerV2 -> {
                    // Only the V2 listener gets handlers on all three buttons: comment, the main
                    // QR button and pictures.
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                    view.binding.qrButton.setOnClickListener {
                        listener.onMainButtonClick(
                            position,
                            view,
                            allows,
                            InputEvent.MainButtonClick
                        )
                    }
                    view.binding.additional.pictureButton.setOnClickListener {
                        // picturesOptions is read at click time, not when the handler is set. If
                        // the view has no element or no options, the click does nothing.
                        view.element?.picturesOptions?.also { picturesOptions ->
                            listener.onPicturesInputClick(position, picturesOptions)
                        }
                    }
                }
                is ItemClickListener -> {
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                }
                is InputClickListener -> {
                    // This listener type receives the view's uuid rather than a position.
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(view.uuid)
                    }
                }
            }
        }
    }
}
