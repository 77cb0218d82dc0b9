/*
 * Wires only the comment button of a multiple-choice view to the listener; option taps are not
 * routed here. The first matching interface wins and the position defaults to 0. The id-based
 * listener gets the view's uuid instead of a position.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import android.view.View

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v1.factory.views.MultiplechoiceinputView

class MultipleChoiceListener {
    companion object {
        fun set(
            view: MultiplechoiceinputView, listener: MainItemClickListener?, position: Int = 0
        ) {

            // A null or unrecognised listener falls through every branch and leaves the button
            // without a handler.
            if (listener is ItemClickListenerV2) {
                view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(position)
                }
            } else if (listener is ItemClickListener) {

                view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(position)
                }
            } else if (listener is InputClickListener) {

                view.commentButton.setOnClickListener {
                    listener.onCommentInputClick(view.uuid)
                }
            }
        }
    }
}
