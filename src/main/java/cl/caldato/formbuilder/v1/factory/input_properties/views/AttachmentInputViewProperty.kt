/*
 * Binds an attachment input view to the form answer model. Attachment strings live in mainValues,
 * and each assignment of the list is pushed to view.attachmentList. Answers come in through
 * setJsonAnswer (a stored answer) or setLonelyValue (single keyed values). They go out through
 * preJsonAnswer (JSON for submission) and customValues (a flat key map).
 */
package cl.caldato.formbuilder.v1.factory.input_properties.views

import android.util.Log
import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v1.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v1.factory.views.AttachmentinputView
import org.json.JSONObject

class AttachmentInputViewProperty(private val view: AttachmentinputView) : BaseInputImpl() {

    /**
     * Reassigning the whole list updates the view, but an in-place add or clear on the list does
     * not pass through this setter.
     */
    override var mainValues: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            view.attachmentList = value
        }

    /**
     * Reads always return an empty string, and each write appends one attachment and then
     * refreshes the view with the full list.
     */
    override var mainValue: String
        get() = ""
        set(value) {
            Log.e("mainValue", value)
            mainValues.add(value)
            view.attachmentList = mainValues
        }

    override var commentValue: String = ""
        set(value) {
            field = value
            view.markAsFilled()
        }

    override val preJsonAnswer: PreAnswer get() {
        val jsonAnswer = JSONObject()
        // The answer value holds both the attachments and the pictures
        val values = ArrayList<String>().apply {
            addAll(mainValues)
            addAll(pictures)
        }
        // For example, mainValues [a] and pictures [p] give value [a, p] and pictures [p], and the
        // same combined list goes to PreAnswerImpl.
        jsonAnswer.put("value", AnswerMapper.arrayToJsonArray(values))
        if (commentValue.isNotEmpty()) jsonAnswer.put("comment", commentValue)
        if (pictures.size > 0) jsonAnswer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
        val json = JSONObject()
        json.put("uuid", uuid)
        json.put("answer", jsonAnswer)
        return PreAnswerImpl(uuid, values, json)
    }

    /**
     * The same map instance is cleared and rebuilt on each read, so uuid q1 with two attachments
     * gives q1-comment, q1-attached-0 and q1-attached-1.
     */
    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field.clear()
            field["$uuid-comment"] = commentValue
            mainValues.forEachIndexed { i, _ ->
                field["$uuid-attached-$i"] = mainValues[i]
            }
            return field
        }

    override fun setJsonAnswer(answer: FormAnswer) {
        val valueFinal = answer as FormAnswerImpl
        commentValue = answer.comment
        if (answer.value.isNotEmpty()) mainValues = answer.value
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == "$uuid-comment") {
            commentValue = value
            return
        }
        // Any key containing -attached- is accepted, whatever its uuid prefix, and its value is
        // appended in arrival order.
        if (key.contains("-attached-")) {
            mainValues.add(value)
            return
        }
    }

    override fun setLonelyValue(key: String, values: ArrayList<String>) {
        if (key == uuid) {
            mainValues.clear()
            mainValues.addAll(values)
            view.attachmentList = values
        }
    }
}
