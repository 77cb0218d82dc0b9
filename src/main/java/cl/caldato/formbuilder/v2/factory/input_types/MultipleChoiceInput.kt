/*
 * A form input that shows a list of options and validates how many of them are selected. `drawer`
 * copies the uuid, title, options and flags onto a `MultiplechoiceinputView` and gives
 * `forkHandler` the same uuid. `draw(activity, listener)` builds a new view and wires its buttons.
 * `draw(view)` refills an existing view and re-marks the selected items, without wiring any
 * listeners. `verifyRequired` stores its result in `warningMsg`, and only the next `draw(view)`
 * shows it, so validation must run before the redraw for the warning to appear.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.forkbranch.MultipleChoiceForkBranch
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.MultipleChoiceInputHolderProperty
import cl.caldato.formbuilder.v2.factory.validators.MultipleChoiceValidator
import cl.caldato.formbuilder.v2.factory.validators.MultipleChoiceValidatoresult
import cl.caldato.formbuilder.v2.factory.views.MultiplechoiceinputView

class MultipleChoiceInput : BareInput() {
    private var tView: MultiplechoiceinputView? = null
    override var property: InputProperty = MultipleChoiceInputHolderProperty()

    private var warningMsg: MultipleChoiceValidatoresult = MultipleChoiceValidatoresult.VALID

    override var allows: Allows = Allows.MULTIPLE_CHOICE

    /**
     * Refills a view that already exists; the warning comes from the most recent `verifyRequired`
     * call, or VALID if it was never called.
     */
    fun draw(view: MultiplechoiceinputView) {
        drawer(view).also {
            view.showWarning(warningMsg)
            view.post()
        }
        (property.mainValues2 as List<SelectItem>)?.let {
            for (item in it) {
                view.showChecked(item)
            }
        }
    }

    var options: ArrayList<SelectItem> = ArrayList()

    private fun drawer(view: MultiplechoiceinputView): MultiplechoiceinputView = view.also {
        // Runs on every draw, so the fork handler always carries this input's current uuid.
        forkHandler.inputUUID = uuid
        view.uuid = uuid
        view.readOnly  = readOnly
        view.tag = uuid
        view.title = title
        view.options = options
        view.required = required
        view.allowComment = allowComment
        view.allowPictures = allowPictures
    }

    val forkHandler = MultipleChoiceForkBranch()

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        // Only this path links the view back to this input and wires the comment and picture
        // buttons, using position 0.
        tView = drawer(MultiplechoiceinputView(activity)).also {
            it.element = this
            it.post()
            MultipleChoiceListener.set(it, listener, 0)
        }

        return tView
    }
    override fun toString(): String = "$title, $options, $uuid"

    override fun verifyRequired(): Boolean{
        // The validator gets only the count of selected values and the required flag.
        warningMsg = MultipleChoiceValidator(
            property.mainValues2.size, required
        ).isValid()
        return warningMsg == MultipleChoiceValidatoresult.VALID
    }
}
