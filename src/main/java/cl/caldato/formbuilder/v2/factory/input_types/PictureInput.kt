/*
 * A form input that collects pictures and validates how many have been captured. `drawer` copies
 * the uuid, title and flags onto a `PictureinputView`. `draw(view)` refills a reused view and
 * shows the last warning but attaches no listeners. `draw(activity, listener)` builds a new view,
 * gives it a `PictureInputViewProperty` with the same uuid, links it back to this input and then
 * wires its buttons at position 0. `verifyRequired` stores its result in `warningMsg` for the next
 * `draw(view)`.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.PictureInputHolderProperty
import cl.caldato.formbuilder.v2.factory.input_properties.views.PictureInputViewProperty
import cl.caldato.formbuilder.v2.factory.validators.PictureValidator
import cl.caldato.formbuilder.v2.factory.validators.PictureValidatorResult
import cl.caldato.formbuilder.v2.factory.views.PictureinputView

class PictureInput : BareInput() {
    private var tView: PictureinputView? = null
    override var allows: Allows = Allows.PICTURE

    override var property: InputProperty = PictureInputHolderProperty()

    private var warningMsg:PictureValidatorResult  = PictureValidatorResult.VALID

    /**
     * Reuses a view; the warning shown is the one left by the most recent `verifyRequired`.
     */
    fun draw(view: PictureinputView) {
        drawer(view).also {
            it.showWarning(warningMsg)
            it.post()
        }
    }

    private fun drawer(view: PictureinputView): PictureinputView = view.also {
        view.uuid = uuid
        view.tag = uuid
        view.title = title
        view.readOnly = readOnly
        view.required = required
        view.allowComment = allowComment
        view.allowPictures = allowPictures
    }

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        tView = drawer(PictureinputView(activity)).also {
            it.property = PictureInputViewProperty(it).also { inputProperty ->
                inputProperty.uuid = this.uuid
            }
            it.element = this
            it.post()
            // Wiring happens after `element` is set; the handlers read the element's picture
            // options when clicked.
            PictureListener.set(it, listener)
        }

        return tView
    }

    override fun toString(): String = "$code, $title, $uuid"

    override fun verifyRequired(): Boolean{
        // The validator gets the number of stored values together with `picturesOptions` and the
        // required flag.
        warningMsg = PictureValidator(
            property.mainValues.size,
            picturesOptions, required
        ).isValid()
        return warningMsg == PictureValidatorResult.VALID
    }
}
