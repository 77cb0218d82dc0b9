/*
 * Connects a QR input view to the form's answer model. The main value is the text of the view's
 * answer field, and the comment and pictures are held in this object with filled markers kept in
 * step with them. customValues and setLonelyValue work with the keys uuid and uuid plus
 * "-comment". preJsonAnswer writes the text as a string, so it keeps whatever characters are in
 * the field. setJsonAnswer loads a saved answer through the same setters.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v2.factory.views.QrinputView

import org.json.JSONArray
import org.json.JSONObject

class QrInputViewProperty(
    private val view: QrinputView
    ) : BaseInputImpl() {

    override var mainValue: String
        get() {
            // The text is read from the field on each access; nothing is cached here.
            return this.view.binding.answerInput.text.toString()
        }
        set(value) {
            // Unlike the numeric input, only this single field is written.
            this.view.binding.answerInput.setText(value)
        }

    override var commentValue: String = ""
        set(value) {
            field = value
            // A non-empty comment lights the comment marker, and "" clears it.
            this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.commentButton)
        }

    override var pictures: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            // Only assigning a new list refreshes the marker; changing the list in place does not.
            this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.pictureButton)
        }


    override var customValues: HashMap<String, String> = HashMap()
        get() {
            // Clearing the map first means a read never returns stale entries.
            field.clear()
            field[uuid+"-comment"] = commentValue
            field[uuid] = mainValue
            return field
        }

    override fun setLonelyValue(key: String, value: String) {
        if (key==uuid+"-comment") {
            commentValue = value
        } else if (key==uuid) {
            mainValue = value
        }
    }




    override val preJsonAnswer: PreAnswer get() {
        val preJson = JSONObject()
        val answerArray = JSONArray()
        // An empty field gives "value": [], while any text becomes a single string element.
        if (mainValue.isNotEmpty()) answerArray.put(mainValue)
        preJson.put("value", answerArray)
        if (commentValue.isNotEmpty()) preJson.put("comment", commentValue)
        if (pictures.size > 0) preJson.put("pictures", AnswerMapper.arrayToJsonArray(pictures))

        val json = JSONObject()
        json.put("uuid",uuid)
        json.put("answer",preJson)

        return PreAnswerImpl(uuid,pictures,json)
    }


    override fun setJsonAnswer(answer: FormAnswer) {
        // Accepts any FormAnswer without a cast and uses only the first saved value.
        commentValue = answer.comment
        if (answer.value.isNotEmpty()) {
            mainValue = answer.value[0]
        }

    }




}
