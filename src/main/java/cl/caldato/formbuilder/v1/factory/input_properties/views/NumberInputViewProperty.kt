/*
 * Connects a numeric text field to the form answer model. The typed text is read as mainValue, and
 * restored values are written both into the edit text and into the number_answer label.
 * preJsonAnswer converts the text to a decimal for the JSON value array, and customValues exposes
 * the raw text under the uuid key. setJsonAnswer and setLonelyValue fill the field back in.
 */
package cl.caldato.formbuilder.v1.factory.input_properties.views

import android.widget.TextView
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.utils.toDecimalOrNull
import cl.caldato.formbuilder.v1.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v1.factory.views.NumberinputView
import org.json.JSONArray
import org.json.JSONObject

class NumberInputViewProperty(private val numberInputView: NumberinputView) : BaseInputImpl() {
    /**
     * Setting a comment also marks the view as filled.
     */
    override var commentValue: String = ""
        set(value) {
            field = value
            numberInputView.markAsFilled()
        }

    override var mainValue: String
        get() = numberInputView.editText.text.toString()
        set(value) {
            numberInputView.editText.setText(value)
            numberInputView.findViewById<TextView>(R.id.number_answer).text = value
        }

    override val preJsonAnswer: PreAnswer get() {
        val jsonAnswer = JSONObject()
        val value = JSONArray()
        // Text that toDecimalOrNull cannot convert leaves the array empty, so an empty or
        // unparseable field is sent as value: [].
        if(mainValue.isNotEmpty()) mainValue.toDecimalOrNull()?.let { value.put(it) }
        jsonAnswer.put("value", value)
        if (commentValue.isNotEmpty()) jsonAnswer.put("comment", commentValue)
        if (pictures.size > 0) jsonAnswer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
        val json = JSONObject()
        json.put("uuid", uuid)
        json.put("answer", jsonAnswer)
        return PreAnswerImpl(uuid, pictures, json)
    }

    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field.clear()
            field["$uuid-comment"] = commentValue
            // This stores the raw text rather than the converted number, so a value that fails
            // conversion still round-trips through setLonelyValue.
            field[uuid] = mainValue
            return field
        }

    override fun setJsonAnswer(answer: FormAnswer) {
        val valueFinal = answer as FormAnswerImpl
        commentValue = answer.comment
        // Only the first element of a stored answer is used.
        if (answer.value.isNotEmpty()) mainValue = answer.value[0]
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == "$uuid-comment") {
            commentValue = value
            return
        }
        if (key == uuid) {
            mainValue = value
            return
        }
    }

}
