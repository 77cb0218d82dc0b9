/*
 * Models a numeric form field with a placeholder, an allowed range and a single stored value. The
 * context-taking draw creates a new view backed by a view property and attaches the comment
 * listener after post(). The positional draw refills an existing view and shows the warning from
 * the last check. verifyRequired validates the single value against range and the required flag,
 * caching the result in warningMsg.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.v1.factory.Allows
import cl.caldato.formbuilder.v1.factory.input_properties.viewholders.NumberInputHolderProperty
import cl.caldato.formbuilder.v1.factory.input_properties.views.NumberInputViewProperty
import cl.caldato.formbuilder.v1.factory.validators.NumberValidator
import cl.caldato.formbuilder.v1.factory.validators.NumberValidatorResult
import cl.caldato.formbuilder.v1.factory.views.NumberinputView

class NumberInput : BareInput(), JsonInput {
    override var allows: Allows = Allows.NUMBER

    private var tView: NumberinputView? = null
    var placeholder: String = ""
    /**
     * Bounds given to both the view and the validator; it starts as a default MinMaxRange and is
     * never null.
     */
    var range: MinMaxRange = MinMaxRange()
    override var property: InputProperty = NumberInputHolderProperty()
    private var warningMsg: NumberValidatorResult = NumberValidatorResult.VALID


    /**
     * Each assignment copies the id into property so the validated value belongs to this field.
     */
    override var uuid: String = ""
        set(value) {
            property.uuid = value
            field = value
        }

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        val view = NumberinputView(activity)
        view.uuid = uuid
        view.tag = uuid
        view.placeholder = placeholder
        view.title = title
        view.readOnly = readOnly
        view.required = required
        view.range = range
        val prop = NumberInputViewProperty(view)
        prop.uuid = uuid
        view.property = prop
        if (allowComment) {
            view.commentButton.visibility = View.VISIBLE
            view.commentButton.tag = "${view.uuid}-comment"
        } else {
            view.commentButton.visibility = View.GONE
        }
        view.post()
        tView = view
        NumberListener.set(view, listener)
        return tView
    }

    /**
     * Unlike the list-based fields, this checks property.mainValue, a single value, rather than a
     * count of values.
     */
    override fun verifyRequired(): Boolean {
        warningMsg = NumberValidator(
            property.mainValue,
            range,
            required
        ).isValid()
        return warningMsg == NumberValidatorResult.VALID
    }

    override fun toString(): String {
        // Prints code, title and placeholder; for example code N1, title Age and placeholder 0
        // give N1, Age, 0.
        return "$code, $title, $placeholder"
    }

    fun draw(view: NumberinputView, listener: MainItemClickListener, position: Int) {
        view.uuid = uuid
        view.placeholder = placeholder
        view.title = title
        view.readOnly = readOnly
        view.required = required
        view.range = range
        if (allowComment) {
            view.commentButton.visibility = View.VISIBLE
            view.commentButton.tag = "${view.uuid}-comment"
        } else {
            view.commentButton.visibility = View.GONE
        }
        view.showWarning(warningMsg)
        view.post()
        NumberListener.set(view, listener, position)
    }

}
