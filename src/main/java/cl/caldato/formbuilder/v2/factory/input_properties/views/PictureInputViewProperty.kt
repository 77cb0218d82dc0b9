/*
 * Connects a picture input view to the form's answer model. Pictures and comment are held in this
 * object, and assigning either one updates its filled marker. The main value is fixed at "", so
 * the key map and the JSON follow the same layout as other inputs but never carry a main value.
 * preJsonAnswer builds the uuid and answer object, and setJsonAnswer loads the comment and passes
 * the first value to the setter, which ignores it.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v2.factory.views.PictureinputView

import org.json.JSONArray
import org.json.JSONObject

class PictureInputViewProperty(
    private val view: PictureinputView
    ) : BaseInputImpl() {

    override var mainValue: String
        // A picture input has no main value; its answer is carried by the pictures
        get() {
            return ""
        }
        set(value) {

        }

    override var commentValue: String = ""
        set(value) {
            field = value
            // A non-empty comment turns the comment marker on, and "" turns it off.
            this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.commentButton)
        }

    override var pictures: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            // Only assigning a new list runs this setter and refreshes the marker.
            this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.pictureButton)
        }




    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field.clear()
            field[uuid+"-comment"] = commentValue
            // This key always maps to "", because the getter never returns anything else.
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
        // mainValue is always empty, so "value" is always [] and the answer's content goes under
        // "pictures".
        if (mainValue.isNotEmpty()) answerArray.put(mainValue)
        preJson.put("value", answerArray)
        if (commentValue.isNotEmpty()) preJson.put("comment", commentValue)
        if (pictures.size > 0) preJson.put("pictures", AnswerMapper.arrayToJsonArray(pictures))

        val json = JSONObject()
        json.put("uuid",uuid)
        json.put("answer",preJson)

        // The picture list is also passed to PreAnswerImpl separately from the JSON.
        return PreAnswerImpl(uuid,pictures,json)
    }


    override fun setJsonAnswer(answer: FormAnswer) {
        // No cast is made here, so any FormAnswer implementation is accepted.
        commentValue = answer.comment
        if (answer.value.isNotEmpty()) {
            mainValue = answer.value[0]
        }

    }




}
