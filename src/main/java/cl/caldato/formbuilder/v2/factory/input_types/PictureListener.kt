/*
 * Attaches click handlers to a picture view, choosing them by the runtime type of the listener.
 * Only `ItemClickListenerV2` receives picture callbacks. For that type, the capture button, the
 * captured-picture preview and the extra picture button all send the same position and options, so
 * tapping any of them starts the same picture flow. The other two listener types get only a
 * comment handler. The branches are tested in order, and a null or unrecognised listener leaves
 * the view without handlers.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.views.PictureinputView

class PictureListener {

    companion object{
        // allows is not used; the picture options are read from the view's current element
        fun set(
            view: PictureinputView,
            listener: MainItemClickListener?,
            position: Int = 0,
            allows: Allows = Allows.PICTURE
        ) {
            when(listener){
                is ItemClickListenerV2 -> {
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                    // Options are read from the view's element at click time. A null element or
                    // null options makes the tap do nothing.
                    view.binding.btnCapture.setOnClickListener {
                        view.element?.picturesOptions?.let{
                            listener.onPicturesInputClick(position,it)
                        }
                    }
                    // Tapping the preview of an already captured picture reopens the same picture
                    // flow as the capture button.
                    view.binding.capturedPicture.setOnClickListener {
                        view.element?.picturesOptions?.let{
                            listener.onPicturesInputClick(position,it)
                        }
                    }
                    view.binding.additional.pictureButton.setOnClickListener {
                        view.element?.picturesOptions?.let{
                            listener.onPicturesInputClick(position,it)
                        }
                    }
                }
                is ItemClickListener -> {
                    // This listener type has no picture callbacks, so only the comment button
                    // responds.
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                }
                is InputClickListener -> {
                    // Identifies the input by the view's uuid rather than by list position.
                    view.binding.additional.commentButton.setOnClickListener {
                        listener.onCommentInputClick(view.uuid)
                    }
                }
            }
        }
    }
}
