/*
 * Wires the comment button of a SelectinputView's additional bar to the given listener, trying the
 * branches in order so only the first match applies. The two item listener branches report a
 * position, while the InputClickListener branch reports the view's uuid. A null listener leaves
 * the buttons as they are.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.views.SelectinputView

class SelectListener {
    companion object {
        /**
         * position defaults to 0, so views drawn through SelectInput.draw always report position
         * 0.
         */
        fun set(
            view: SelectinputView,
            listener: MainItemClickListener?,
            position: Int = 0,
        ) {
            // Only the additional bar's buttons are touched; the select control itself gets no
            // handler here.
            val binding = view.binding.additional
            when (listener) {
                null -> {}
                is ItemClickListenerV2 -> {
                    binding.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position) }
                    binding.pictureButton.setOnClickListener { }
                }
                is ItemClickListener -> {
                    binding.commentButton.setOnClickListener { listener.onCommentInputClick(position) }
                }
                is InputClickListener -> {
                    binding.commentButton.setOnClickListener { listener.onCommentInputClick(view.uuid) }
                }
            }
        }
    }
}
