/*
 * Connects the comment and picture buttons of a text view to whichever callback interface the
 * listener implements. The when checks types in order, so only the first matching branch applies,
 * and a null or unmatched listener wires nothing. Only ItemClickListenerV2 gets a picture handler,
 * and InputClickListener is given the view's uuid instead of a position.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.util.Log

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.views.TextinputView

class TextListener {
    companion object {

        fun set(view: TextinputView, listener: MainItemClickListener?, adapterPosition: Int = 0) {

            when(listener){
                is ItemClickListenerV2 ->{
                    view.binding.additional.commentButton.setOnClickListener { listener.onCommentInputClick(adapterPosition) }
                    view.binding.additional.pictureButton.setOnClickListener {
                        Log.e("BaseonPicturesInput", "1")
                        // Every picture click is logged, and the click is forwarded only when the
                        // view has an element with picturesOptions.
                        view.element?.picturesOptions?.let {
                            listener.onPicturesInputClick(adapterPosition, it)
                        }
                    }
                }
                is ItemClickListener ->{
                    view.binding.additional.commentButton.setOnClickListener { listener.onCommentInputClick(adapterPosition) }
                }
                is InputClickListener ->{
                    view.binding.additional.commentButton.setOnClickListener { listener.onCommentInputClick(view.uuid) }
                }
            }
        }
    }

}
