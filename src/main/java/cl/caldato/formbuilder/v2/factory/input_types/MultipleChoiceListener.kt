/*
 * Attaches click handlers to a multiple-choice view's extra buttons, choosing the callbacks by the
 * runtime type of the listener. The `when` branches are tested in order, so a listener that
 * matches more than one type gets only the first matching branch. A null listener, or one of any
 * other type, leaves the buttons without handlers.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.views.MultiplechoiceinputView

class MultipleChoiceListener {

    companion object{
        fun set(
            view: MultiplechoiceinputView,
            listener: MainItemClickListener?,
            position: Int = 0
        ) {
            when(listener){
                is ItemClickListenerV2 -> {
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                    view.binding.additional.pictureButton.setOnClickListener {
                        // Options are read from the view's element when the button is clicked. If
                        // the element or its `picturesOptions` is null, the click does nothing.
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
                        // This listener type identifies the input by the view's uuid rather than
                        // by list position.
                        listener.onCommentInputClick(view.uuid)
                    }
                }
            }
        }
    }
}
