/*
 * Connects a text answer view to the form's answer model. The main value is read from and written
 * to the view's input widgets. The comment and the picture list are kept in fields whose setters
 * mark the comment and picture buttons as filled or empty. Answers come in from a stored
 * FormAnswer or from single key/value pairs, and go out as a JSON element or a uuid-keyed map.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.TextinputView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TextInputViewProperty(private val view: TextinputView) : BaseInputImpl() {
    /**
     * The value is read from the input widget on every access, so it always matches what the user
     * typed; the setter writes both answerInput and textAnswer so the two widgets agree.
     */
    override var mainValue: String
        get() = view.binding.answerInput.text.toString()
        set(value) {
            view.binding.answerInput.setText(value)
            view.binding.textAnswer.setText(value)
        }

    override var commentValue: String = ""
        set(value) {
            field = value
            val filled = value.isNotEmpty()
            view.markAsFilled(filled, view.binding.additional.commentButton)
        }

    /**
     * The map is cleared and rebuilt on every read, using the same keys that setLonelyValue
     * accepts; for uuid "q1" it yields {"q1-comment": commentValue, "q1": mainValue}.
     */
    override var customValues: HashMap<String, String> = hashMapOf()
        get() {
            field.clear()
            field[uuid + "-comment"] = commentValue
            field[uuid] = mainValue
            return field
        }

    override var pictures: ArrayList<String> = arrayListOf()
        set(array) {
            field = array
            view.markAsFilled(
                array.isNotEmpty(),
                view.binding.additional.pictureButton
            )
        }

    /**
     * With mainValue "abc" and no comment or pictures, this builds {"uuid": uuid, "answer":
     * {"value": ["abc"]}}; an empty main value still yields "value": [], while "comment" and
     * "pictures" are left out when empty.
     */
    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer get() {

        val answer = JSONObject()

        val data = JSONArray()
        if (mainValue.isNotEmpty())
            data.put(mainValue)

        answer.put("value", data)

        if (commentValue.isNotEmpty())
            answer.put("comment", commentValue)

        if (pictures.isNotEmpty())
            answer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))

        val element = JSONObject()
        element.put("uuid", uuid)
        element.put("answer", answer)

        return PreAnswerImpl(uuid, pictures, element)
    }

    /**
     * Only the first entry of the answer's value list is used, and an empty list keeps the current
     * main value; the comment is always overwritten, which also updates the comment button marker.
     */
    override fun setJsonAnswer(answer: FormAnswer) {

        val jsonAnswer = answer as FormAnswerImpl

        commentValue = answer.comment

        if (answer.value.isNotEmpty()) {
            mainValue = answer.value[0]
        }
    }

    /**
     * Keys that match neither the comment key nor the uuid are ignored.
     */
    override fun setLonelyValue(key: String, value: String) {
        when {
            key == "$uuid-comment" -> commentValue = value
            key == uuid -> mainValue = value
        }
    }
}
