/*
 * Turns one JSON form item into an input model and then a view. Callers set jsonInput, readOnly
 * and lang, then call prepare() to pick a mapper by the item's "allows" string and parse it into
 * inputView, and then call build() to draw that model into a view. Both steps map the item's
 * answer through AnswerMapper and store it on the property, so a prefilled answer reaches both the
 * model and the drawn view. Single and multiple choice inputs also receive the shared
 * formForkHandler.
 */
package cl.caldato.formbuilder.v2.factory

import android.content.Context
import android.util.Log
import android.view.View
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.forkbranch.FormForkHandler
import cl.caldato.formbuilder.v2.factory.input_types.JsonInput
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v2.factory.mappers.AttachmentInputMapper
import cl.caldato.formbuilder.v2.factory.mappers.MultipleChoiceInputMapper
import cl.caldato.formbuilder.v2.factory.mappers.NumberInputMapper
import cl.caldato.formbuilder.v2.factory.mappers.PictureInputMapper
import cl.caldato.formbuilder.v2.factory.mappers.QrInputMapper
import cl.caldato.formbuilder.v2.factory.mappers.RoLinksMapper
import cl.caldato.formbuilder.v2.factory.mappers.RoTextInputMapper
import cl.caldato.formbuilder.v2.factory.mappers.SelectInputMapper
import cl.caldato.formbuilder.v2.factory.mappers.SingleChoiceInputMapper
import cl.caldato.formbuilder.v2.factory.mappers.TextInputMapper
import org.json.JSONObject

class InputFactory(private val activity: Context, private val listener: MainItemClickListener?, val formForkHandler: FormForkHandler) {
    var inputView: JsonInput? = null

    var jsonInput: JSONObject? = null
    var readOnly: Boolean = false
    var lang: String = "es"

    /**
     * Any exception from the type lookup or a mapper, including an unsupported "allows" value, is
     * logged and yields null instead of propagating.
     */
    private fun buildByType(): JsonInput? {
        return try {
            when (getType()) {

                Allows.TEXT -> TextInputMapper(jsonInput = jsonInput!!, lang = lang).parse()
                Allows.ATTACHMENT -> AttachmentInputMapper(jsonInput = jsonInput!!, lang = lang).parse()
                Allows.MULTIPLE_CHOICE -> {
                    val input = MultipleChoiceInputMapper(jsonInput = jsonInput!!, lang = lang).parse()
                    // Only the two choice types are handed the factory's formForkHandler.
                    input.forkHandler.formForkHandler = formForkHandler
                    input
                }
                Allows.NUMBER -> NumberInputMapper(jsonInput = jsonInput!!, lang = lang).parse()
                Allows.SINGLE_CHOICE -> {
                    val input = SingleChoiceInputMapper(jsonInput = jsonInput!!, lang = lang).parse()
                    input.forkHandler.formForkHandler = formForkHandler
                    input
                }
                Allows.QR -> QrInputMapper(jsonInput = jsonInput!!, lang = lang).parse()
                Allows.SELECT -> SelectInputMapper(jsonInput = jsonInput!!, lang = lang).parse()
                Allows.RO_TEXT -> RoTextInputMapper(jsonInput = jsonInput!!, lang = lang).parse()
                Allows.RO_LINKS -> RoLinksMapper(jsonInput = jsonInput!!, lang = lang).parse()
                // Block titles have no mapper and produce no input.
                Allows.BLOCK_TITLE -> null
                Allows.PICTURE -> PictureInputMapper(jsonInput = jsonInput!!, lang = lang).parse()

            }
        } catch (e: Exception) {
            Log.e("[InputFactory]", e.localizedMessage ?: e.toString())
            null
        }
    }

    /**
     * Maps the "allows" string to an Allows value; for example "ro_link" gives RO_LINKS, while a
     * missing or unknown string throws PropertyNotFoundException, which buildByType catches.
     */
    private fun getType(): Allows {

        val type = Json.getText(jsonInput, "allows")

        return when (type) {
            "text" -> Allows.TEXT
            "multiple_choice" -> Allows.MULTIPLE_CHOICE
            "number" -> Allows.NUMBER
            "single_choice" -> Allows.SINGLE_CHOICE
            "qr" -> Allows.QR
            "ro_text" -> Allows.RO_TEXT
            "ro_link" -> Allows.RO_LINKS
            "select" -> Allows.SELECT
            "attachment" -> Allows.ATTACHMENT
            "picture" -> Allows.PICTURE
            else -> throw PropertyNotFoundException("Property \"allow\" was not found in the object")
        }
    }

    /**
     * Needs prepare() first; with no inputView it returns null. The answer is set again on the
     * drawn view's property, which only happens when the view is a CaldatoInputImpl.
     */
    fun build(): View? {
        val view = inputView?.draw(activity = activity, listener = listener)
        if (view is CaldatoInputImpl) {
            val jsonAnswer = AnswerMapper(JSONObject()).mapAnswer(jsonInput)
            view.property?.setJsonAnswer(jsonAnswer)
        }
        return view
    }

    /**
     * readOnly is copied before the answer is set; a null result means the item was a block title
     * or could not be typed or parsed.
     */
    fun prepare(): JsonInput? {
        inputView = buildByType()
        inputView?.readOnly = readOnly
        if(inputView != null) {
            val jsonAnswer = AnswerMapper(JSONObject()).mapAnswer(jsonInput)
            inputView!!.property.setJsonAnswer(jsonAnswer)
        }
        return inputView
    }
}
