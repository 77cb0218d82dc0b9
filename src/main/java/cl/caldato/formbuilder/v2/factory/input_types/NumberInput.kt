/*
 * A numeric form input that carries a placeholder and a min/max range and validates its single
 * value. `drawer` copies these fields and the shared flags onto a `NumberinputView` and also wires
 * the buttons through `NumberListener`. Because of that, both the refill path and the fresh-view
 * path attach listeners. A fresh view also gets a `NumberInputViewProperty` tagged with this
 * input's uuid. `verifyRequired` saves its result in `warningMsg`, which the next `draw(view,
 * listener, position)` displays.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.NumberInputHolderProperty
import cl.caldato.formbuilder.v2.factory.input_properties.views.NumberInputViewProperty
import cl.caldato.formbuilder.v2.factory.validators.NumberValidator
import cl.caldato.formbuilder.v2.factory.validators.NumberValidatorResult
import cl.caldato.formbuilder.v2.factory.views.NumberinputView

class NumberInput : BareInput() {
    private var tView: NumberinputView? = null
    var placeholder: String = ""
    var range: MinMaxRange = MinMaxRange()
    override var property: InputProperty = NumberInputHolderProperty()

    override var allows: Allows = Allows.NUMBER

    private var warningMsg: NumberValidatorResult = NumberValidatorResult.VALID

    /**
     * Used for an existing view; `position` is passed to the listener so that callbacks report
     * which row was tapped.
     */
    fun draw(view: NumberinputView, listener: MainItemClickListener, position: Int) {
        drawer(view, listener, position).also {
            it.showWarning(warningMsg)
            it.post()
        }
    }

    private fun drawer(
        view: NumberinputView,
        listener: MainItemClickListener?,
        position: Int = 0
    ) = view.also {view ->
        view.uuid = uuid
        view.tag = uuid
        view.placeholder = placeholder
        view.title = title
        view.readOnly = readOnly
        view.required = required
        view.range = range
        view.allowComment = allowComment
        view.allowPictures = allowPictures
        // Handlers are replaced on every redraw, so a reused view never keeps callbacks that point
        // to an old position.
        NumberListener.set(view, listener, position)
    }

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        // No position is given here, so the handlers report the default position of 0.
        tView = drawer(NumberinputView(activity), listener).also {
            it.element = this
            // The view gets its own property object, tied to this input through the uuid, before
            // `post` is called.
            it.property = NumberInputViewProperty(it).also { inputProperty ->
                inputProperty.uuid = this.uuid
            }
            it.post()
        }

        return tView
    }

    override fun toString(): String = "$code, $title, $placeholder"

    override fun verifyRequired(): Boolean{
        // Checks the single main value against `range` and the required flag; the result persists
        // until the next call.
        warningMsg = NumberValidator(
            property.mainValue,
            range,
            required
        ).isValid()
        return warningMsg == NumberValidatorResult.VALID
    }
}
