/*
 * Turns one JSON form field into a JsonInput and then into a View. Callers set jsonInput, and
 * readOnly if needed, then call prepare(). prepare() reads the field's "allows" text and parses
 * the field with the matching mapper. build() then draws the result with the stored activity and
 * listener. Both steps attach the answer that AnswerMapper derives from the same JSON. If build()
 * runs before prepare(), inputView is unset and build() returns null.
 */
package cl.caldato.formbuilder.v1.factory

import android.content.Context
import android.util.Log
import android.view.View
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v1.factory.input_types.JsonInput
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.AttachmentInputMapper
import cl.caldato.formbuilder.v1.factory.mappers.MultipleChoiceInputMapper
import cl.caldato.formbuilder.v1.factory.mappers.NumberInputMapper
import cl.caldato.formbuilder.v1.factory.mappers.SingleChoiceInputMapper
import cl.caldato.formbuilder.v1.factory.mappers.TextInputMapper
import org.json.JSONObject

class InputFactory(private val activity: Context, private val listener: MainItemClickListener?) {
    var jsonInput: JSONObject? = null
    var inputView: JsonInput? = null
    var readOnly: Boolean = false

    /**
     * Any exception is logged and swallowed, and the result is null. This covers a mapper failure,
     * the !! on a null jsonInput, and an unrecognized allows value.
     */
    private fun buildByType(): JsonInput? {
        var out: JsonInput? = null
        try {
            out = when (type) {
                Allows.TEXT -> {
                    TextInputMapper(jsonInput!!).parse()
                }
                Allows.ATTACHMENT -> {
                    AttachmentInputMapper(jsonInput!!).parse()
                }
                Allows.MULTIPLE_CHOICE -> {
                    MultipleChoiceInputMapper(jsonInput!!).parse()
                }
                Allows.NUMBER -> {
                    NumberInputMapper(jsonInput!!).parse()
                }
                Allows.SINGLE_CHOICE -> {
                    SingleChoiceInputMapper(jsonInput!!).parse()
                }
            }
        } catch (e: Exception) {
            Log.e("[InputFactory]", e.localizedMessage ?: e.toString())
        }
        return out
    }

    /**
     * Evaluated fresh on each access. For example, allows "number" gives NUMBER, while a missing
     * or unknown value throws.
     */
    private val type: Allows
        @Throws(PropertyNotFoundException::class)
        get() = when (Json.getText(jsonInput, "allows")) {
            "text" -> Allows.TEXT
            "number" -> Allows.NUMBER
            "attachment" -> Allows.ATTACHMENT
            "multiple_choice" -> Allows.MULTIPLE_CHOICE
            "single_choice" -> Allows.SINGLE_CHOICE
            else -> throw PropertyNotFoundException("Property \"allow\" was not found in the object")
        }

    fun build(): View? {
        // The drawn view gets its answer set again only when it is a CaldatoInputImpl with a
        // non-null property.
        return inputView?.draw(activity, listener)?.also {
            if(it is CaldatoInputImpl) {
                it.property?.setJsonAnswer(AnswerMapper(JSONObject()).mapAnswer(jsonInput))
            }
        }
    }

    fun prepare(): JsonInput? {
        inputView = buildByType()
        // readOnly is copied only here, so changing it after prepare() does not reach the existing
        // inputView.
        inputView?.readOnly = readOnly
        if(inputView != null){
            inputView!!.property.setJsonAnswer(AnswerMapper(JSONObject()).mapAnswer(jsonInput))
        }
        return inputView
    }
}
