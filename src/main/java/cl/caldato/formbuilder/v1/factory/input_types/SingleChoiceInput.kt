/*
 * Models a single-choice form field that builds or refills a SingleChoiceInputView from its own
 * settings and validates the selection. The first draw creates a fresh view with its own view
 * property. The second refills an existing view, shows the last validation result and re-checks
 * each stored choice. Only verifyRequired changes warningMsg, so it must run before a refill for
 * the warning shown there to be current. The nested SingleChoiceListener routes comment clicks.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.InputClickListener
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v1.factory.Allows
import cl.caldato.formbuilder.v1.factory.input_properties.viewholders.SingleChoiceInputHolderProperty
import cl.caldato.formbuilder.v1.factory.input_properties.views.SingleChoiceInputViewProperty
import cl.caldato.formbuilder.v1.factory.validators.SingleChoiceValidator
import cl.caldato.formbuilder.v1.factory.validators.SingleChoiceValidatorResult
import cl.caldato.formbuilder.v1.factory.views.SingleChoiceInputView

class SingleChoiceInput : BareInput() {

    override var property: InputProperty = SingleChoiceInputHolderProperty()

    //fields
    var options: ArrayList<String> = ArrayList()

    private var tView: SingleChoiceInputView? = null
    private var warningMsg: SingleChoiceValidatorResult = SingleChoiceValidatorResult.VALID

    override var allows: Allows = Allows.SINGLE_CHOICE
    /**
     * Each assignment also copies the uuid into the holder property. A property object assigned
     * later does not get it.
     */
    override var uuid: String = ""
        set(value) {
            property.uuid = value
            field = value
        }

    // mandatory
    override fun verifyRequired(): Boolean {
        // The validator sees only how many values are selected and the required flag. The result
        // is kept so that a later refill can display it.
        warningMsg = SingleChoiceValidator(property.mainValues.size, required).isValid()
        return warningMsg == SingleChoiceValidatorResult.VALID
    }


    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        tView = SingleChoiceInputView(activity).apply {
            uuid = this@SingleChoiceInput.uuid
            readOnly = this@SingleChoiceInput.readOnly
            // Inside apply, uuid is the view's own, set just above, so the tag matches the input's
            // uuid.
            this.tag = uuid
            title = this@SingleChoiceInput.title
            options = this@SingleChoiceInput.options
            required = this@SingleChoiceInput.required
            property = SingleChoiceInputViewProperty(this).apply { uuid = this@SingleChoiceInput.uuid }
            if (this@SingleChoiceInput.allowComment) {
                binding.commentButton.visibility = View.VISIBLE
                // The tag is derived from the uuid, so uuid "q7" gives "q7-comment".
                binding.commentButton.tag = "$uuid-comment"
            } else
                binding.commentButton.visibility = View.GONE
            post()
        }
        // tView was assigned just above, so the non-null assertion holds here. A standalone view
        // always reports position 0.
        SingleChoiceListener.set(tView!!, listener, 0)
        return tView
    }

    fun draw(view: SingleChoiceInputView, listener: MainItemClickListener, position: Int) {
        view.apply {
            uuid = this@SingleChoiceInput.uuid
            readOnly = this@SingleChoiceInput.readOnly

            title = this@SingleChoiceInput.title
            options = this@SingleChoiceInput.options
            required = this@SingleChoiceInput.required
            if (this@SingleChoiceInput.allowComment) {
                findViewById<FrameLayout>(R.id.commentButton).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.commentButton).tag = "$uuid-comment"
            } else
                findViewById<FrameLayout>(R.id.commentButton).visibility = View.GONE
            // Shows the result of the most recent verifyRequired, or VALID if it has never run.
            showWarning(warningMsg)
            post()
        }
        // Marks each value in property.mainValues as checked, so the view matches the stored
        // selection.
        for (choice in property.mainValues) {
            view.showChecked(choice)
        }
        SingleChoiceListener.set(view, listener, position)
    }

    override fun toString(): String {
        return "$title, $options, $uuid"
    }

    class SingleChoiceListener {
        companion object {
            /**
             * Only the first matching branch runs, so branch order decides which callback a
             * listener implementing several interfaces receives. A null or unmatched listener
             * leaves the button unwired. The uuid branch reads view.uuid at click time, not when
             * the handler is attached.
             */
            fun set(view: SingleChoiceInputView, listener: MainItemClickListener?, position: Int = 0) {
                when (listener) {
                    is ItemClickListenerV2 -> view.findViewById<FrameLayout>(R.id.commentButton).setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                    is ItemClickListener -> view.findViewById<FrameLayout>(R.id.commentButton).setOnClickListener {
                        listener.onCommentInputClick(position)
                    }
                    is InputClickListener -> view.findViewById<FrameLayout>(R.id.commentButton).setOnClickListener {
                        listener.onCommentInputClick(view.uuid)
                    }
                }
            }
        }
    }

}
