/*
 * Adapts a single-choice view to the form answer model, with mainValues forwarded to the view's
 * selectedOptions. preJsonAnswer produces a value array from the selection, customValues produces
 * 1-based option keys, and setJsonAnswer and setLonelyValue restore a stored selection into the
 * view.
 */
package cl.caldato.formbuilder.v1.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v1.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v1.factory.views.SingleChoiceInputView
import org.json.JSONObject

class SingleChoiceInputViewProperty(private val view: SingleChoiceInputView) : BaseInputImpl() {

    override var mainValues: ArrayList<String>
        get() = view.selectedOptions
        set(value) {
            view.selectedOptions = value
        }
    /**
     * This is a plain field, so unlike the text, number, attachment and multiple-choice inputs,
     * assigning a comment here does not call markAsFilled.
     */
    override var commentValue: String = ""

    override val preJsonAnswer: PreAnswer get() {
        val jsonAnswer = JSONObject()
        jsonAnswer.put("value", AnswerMapper.arrayToJsonArray(mainValues))
        if (commentValue.isNotEmpty()) jsonAnswer.put("comment", commentValue)
        if (pictures.size > 0) jsonAnswer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
        val json = JSONObject()
        json.put("uuid", uuid)
        json.put("answer", jsonAnswer)
        return PreAnswerImpl(uuid, pictures, json)
    }

    /**
     * The map is cleared and rebuilt on each read, so uuid q1 with selection [x] gives q1-comment
     * and q1-option-1 = x.
     */
    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field.clear()
            field["$uuid-comment"] = commentValue
            mainValues.forEachIndexed { i, _ ->
                field["$uuid-option-${i + 1}"] = mainValues[i]
            }
            return field
        }

    override fun setJsonAnswer(answer: FormAnswer) {
        val valueFinal = answer as FormAnswerImpl
        commentValue = answer.comment
        // An empty stored value list leaves the current selection untouched, and the cast throws
        // ClassCastException for any FormAnswer that is not a FormAnswerImpl.
        if (answer.value.isNotEmpty()) mainValues = answer.value
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == "$uuid-comment") {
            commentValue = value
            return
        }
        if (key.contains("$uuid-option")) view.showChecked(value)
    }
}
