/*
 * Models a multiple-choice form field whose options are a list of strings and whose selections
 * live in an InputProperty. The context-taking draw builds a new view with a view-backed property.
 * The positional draw refills an existing view, shows the last warning and re-checks the stored
 * selections. verifyRequired counts the selections against the required flag and keeps the result
 * in warningMsg for that later redraw.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v1.factory.Allows
import cl.caldato.formbuilder.v1.factory.input_properties.viewholders.MultipleChoiceInputHolderProperty
import cl.caldato.formbuilder.v1.factory.input_properties.views.MultipleChoiceInputViewProperty
import cl.caldato.formbuilder.v1.factory.validators.MultipleChoiceValidator
import cl.caldato.formbuilder.v1.factory.validators.MultipleChoiceValidatoresult
import cl.caldato.formbuilder.v1.factory.views.MultiplechoiceinputView

class MultipleChoiceInput : BareInput(), JsonInput {

    override var allows: Allows = Allows.MULTIPLE_CHOICE
    /**
     * Option labels handed to the view on each draw; toString also prints them.
     */
    var options: ArrayList<String> = arrayListOf()
    private var tView: MultiplechoiceinputView? = null
    override var property: InputProperty = MultipleChoiceInputHolderProperty()
    private var warningMsg: MultipleChoiceValidatoresult = MultipleChoiceValidatoresult.VALID

    /**
     * Assignments forward the id into property so the stored selections stay tied to this field.
     */
    override var uuid: String = ""
        set(value) {
            property.uuid = value
            field = value
        }

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        val view = MultiplechoiceinputView(activity)
        view.uuid = uuid
        view.readOnly = readOnly
        view.tag = uuid
        view.title = title
        view.options = options
        view.required = required
        val prop = MultipleChoiceInputViewProperty(view)
        prop.uuid = uuid
        view.property = prop
        if (allowComment) {
            view.commentButton.visibility = View.VISIBLE
            view.commentButton.tag = "${view.uuid}-comment"
        } else {
            view.commentButton.visibility = View.GONE
        }
        // Unlike the attachment field, post() runs here before the comment listener is attached.
        view.post()
        tView = view
        MultipleChoiceListener.set(view, listener)
        return tView
    }

    /**
     * Only the count of selections matters here, not which options they are; the result is cached
     * for the positional draw.
     */
    override fun verifyRequired(): Boolean {
        warningMsg = MultipleChoiceValidator(
            property.mainValues.size,
            required
        ).isValid()
        return warningMsg == MultipleChoiceValidatoresult.VALID
    }


    override fun toString(): String {
        return "$title, $options, $uuid"
    }

    fun draw(view: MultiplechoiceinputView, listener: MainItemClickListener, position: Int) {
        view.uuid = uuid
        view.readOnly = readOnly
        view.title = title
        view.options = options
        view.required = required
        if (allowComment) {
            view.commentButton.visibility = View.VISIBLE
            view.commentButton.tag = "${view.uuid}-comment"
        } else {
            view.commentButton.visibility = View.GONE
        }
        view.showWarning(warningMsg)
        view.post()
        // Re-applies each stored selection to the view; an empty list checks nothing.
        for (value in property.mainValues) {
            view.showChecked(value)
        }
        MultipleChoiceListener.set(view, listener, position)
    }

}
