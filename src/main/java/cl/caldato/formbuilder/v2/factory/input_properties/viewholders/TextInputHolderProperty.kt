/*
 * Keeps a free-text answer in the inherited mainValue, together with a comment and pictures.
 * customValues and setLonelyValue use the same two keys, uuid and uuid + "-comment", so values
 * written out can be read back. setJsonAnswer loads a saved answer, and preJsonAnswer builds the
 * JSON to send.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import android.util.Log

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TextInputHolderProperty: BaseInputImpl() {

    override var customValues: HashMap<String, String> = hashMapOf()
        get() {
            field[uuid + "-comment"] = commentValue
            field[uuid] = mainValue
            return field
        }

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer get() {
        val answer = JSONObject()
        val value = JSONArray()
        // Empty text yields an empty array. Typing "abc" gives {"uuid": uuid, "answer": {"value":
        // ["abc"]}}, with comment and pictures added only when they are non-empty.
        if (mainValue.count() > 0) value.put(mainValue)
        answer.put("value", value)
        if (commentValue.count() > 0) answer.put("comment", commentValue)
        if (pictures.count() > 0) answer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
        val finalAnswer = JSONObject()
        finalAnswer.put("uuid", uuid)
        finalAnswer.put("answer", answer)
        return PreAnswerImpl(
            uuid,
            pictures,
            finalAnswer
        )
    }

    override fun setJsonAnswer(answer: FormAnswer) {
        super.setJsonAnswer(answer)
        // Only the first element of the answer value is used.
        if (answer.value.count() > 0) mainValue = answer.value.first()
    }

    override fun setLonelyValue(key: String, value: String) {
        // Every key passed in is logged at error level, including keys for other inputs that are
        // then ignored.
        Log.e("setLonelyValue", key)
        if (key == uuid + "-comment") {
            commentValue = value;
        } else if (key == uuid) {
            mainValue = value
        }
    }
}
