/*
 * Connects a numeric input view to the form's answer model. The main value is not stored here: it
 * is read from the view's answer text field, and each write goes to both that field and the number
 * field. Comment and pictures are kept in this object, and assigning either one updates a filled
 * marker on its button. customValues and setLonelyValue exchange values by key, and preJsonAnswer
 * builds the outgoing JSON. setJsonAnswer loads a saved answer through the same setters, so the
 * markers follow.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.utils.toDecimalOrNull
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.NumberinputView


import org.json.JSONArray
import org.json.JSONObject

class NumberInputViewProperty(
    private val numberInputView: NumberinputView
    ) : BaseInputImpl(
) {

    override var mainValue: String
        get() {
            // The value is read live from the view each time, so it is whatever the user last
            // typed.
            return this.numberInputView.binding.answerInput.text.toString()
        }
        set(value) {
            // The text is written to both fields so they show the same value.
            this.numberInputView.binding.answerInput.setText(value)
            this.numberInputView.binding.numberAnswer.setText(value)
        }

    override var commentValue: String = ""
        set(value) {
            field = value
            // The marker is on for any non-empty comment and off again once it is set back to "".
            this.numberInputView.markAsFilled(value.isNotEmpty(), this.numberInputView.binding.additional.commentButton)
        }

    override var pictures: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            // Only assigning a new list runs this setter; adding to the current list leaves the
            // marker unchanged.
            this.numberInputView.markAsFilled(value.isNotEmpty(), this.numberInputView.binding.additional.pictureButton)
        }


    override var customValues: HashMap<String, String> = HashMap()
        get() {
            // The same map instance is cleared and refilled on every read, so it always reflects
            // the current values.
            field.clear()
            field[uuid+"-comment"] = commentValue
            field[uuid] = mainValue
            return field
        }

    override fun setLonelyValue(key: String, value: String) {
        // Keys other than uuid and uuid plus "-comment" are ignored.
        if (key==uuid+"-comment") {
            commentValue = value
        } else if (key==uuid) {
            mainValue = value
        }
    }




    override val preJsonAnswer: PreAnswer get() {
        val preJson = JSONObject()
        val answerArray = JSONArray()
        // Text that does not parse as a decimal, such as a lone "-", adds no value. Text such
        // as "12.50" or "12,50" goes into the JSON as a number, not a string.
        if (mainValue.isNotEmpty()) mainValue.toDecimalOrNull()?.let { answerArray.put(it) }
        // "value" is always written, as [] when there is no number, while comment and pictures are
        // left out when empty.
        preJson.put("value", answerArray)
        if (commentValue.isNotEmpty()) preJson.put("comment", commentValue)
        if (pictures.size > 0) preJson.put("pictures", AnswerMapper.arrayToJsonArray(pictures))

        val json = JSONObject()
        json.put("uuid",uuid)
        json.put("answer",preJson)

        return PreAnswerImpl(uuid,pictures,json)
    }


    override fun setJsonAnswer(answer: FormAnswer) {
        // Any FormAnswer of another class makes this cast throw ClassCastException.
        answer as FormAnswerImpl

        commentValue = answer.comment
        if (answer.value.isNotEmpty()) {
            // Only the first saved value is used; an empty list leaves the current text as it is.
            mainValue = answer.value[0]
        }

    }



}
