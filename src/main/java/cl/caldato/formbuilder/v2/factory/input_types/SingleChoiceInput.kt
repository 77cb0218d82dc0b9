/*
 * Describes a single-choice form field and binds it onto a SinglechoiceinputView. Both draw paths
 * go through drawer, which copies the field's uuid, title, options, flags and read-only state onto
 * the view and points forkHandler at the same uuid. The Context path builds a new view, attaches a
 * view property and wires the buttons. The view path re-binds an existing view, shows the last
 * validation result and re-checks the saved selections. For that warning to reflect current
 * values, verifyRequired must run first, since only it changes warningMsg.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.forkbranch.SingleChoiceForkBranch
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.SingleChoiceInputHolderProperty
import cl.caldato.formbuilder.v2.factory.input_properties.views.SingleChoiceInputViewProperty
import cl.caldato.formbuilder.v2.factory.validators.SingleChoiceValidator
import cl.caldato.formbuilder.v2.factory.validators.SingleChoiceValidatorResult
import cl.caldato.formbuilder.v2.factory.views.SinglechoiceinputView

class SingleChoiceInput : BareInput() {
    override var allows: Allows = Allows.SINGLE_CHOICE
    override var property: InputProperty = SingleChoiceInputHolderProperty()
    private var tView: SinglechoiceinputView? = null

    /**
     * Last validation outcome; it starts as VALID, so a view bound before any verifyRequired call
     * shows no warning.
     */
    private var warningMsg: SingleChoiceValidatorResult = SingleChoiceValidatorResult.VALID

    var options: ArrayList<SelectItem> = arrayListOf()

    val forkHandler = SingleChoiceForkBranch()


    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        tView = drawer(SinglechoiceinputView(activity))
        // The new view property gets this input's uuid, matching the uuid drawer has just put on
        // the view.
        tView!!.property = SingleChoiceInputViewProperty(tView!!).apply { uuid = this@SingleChoiceInput.uuid}
        tView!!.post()
        // No adapter position is passed, so position-based listeners receive the default of 0 from
        // these buttons.
        SingleChoiceListener.set(tView!!, listener)
        return tView
    }

    override fun toString(): String {
        return "$title, $options, $uuid"
    }

    override fun verifyRequired(): Boolean {
        // The validator sees only how many items are selected and whether the field is required;
        // the result is kept for draw(view).
        warningMsg = SingleChoiceValidator(
            property.mainValues2.size,
            this.required
        ).isValid()
        return warningMsg == SingleChoiceValidatorResult.VALID
    }


    fun draw(view: SinglechoiceinputView) {
        drawer(view).apply {
            showWarning(warningMsg)
            post()
            (this@SingleChoiceInput.property.mainValues2 as List<SelectItem>).forEach {
                setChecked(it)
            }
        }
    }

    private fun drawer(view: SinglechoiceinputView): SinglechoiceinputView = view.apply {
        forkHandler.inputUUID = this@SingleChoiceInput.uuid
        this.uuid = this@SingleChoiceInput.uuid
        readOnly = this@SingleChoiceInput.readOnly
        tag = this@SingleChoiceInput.uuid
        title = this@SingleChoiceInput.title
        options = this@SingleChoiceInput.options
        required = this@SingleChoiceInput.required
        allowComment = this@SingleChoiceInput.allowComment
        allowPictures = this@SingleChoiceInput.allowPictures
    }

}
