/*
 * Holds a numeric field as one text value plus a comment. customValues writes the value under the
 * uuid key and the comment under uuid-comment, and setLonelyValue reads those two keys back.
 * preJsonAnswer puts the parsed number in a one-item value array, or leaves the array empty. It
 * returns the pictures, not the number, as the items to upload.
 */
package cl.caldato.formbuilder.v1.factory.input_properties.viewholders

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.utils.toDecimalOrNull
import cl.caldato.formbuilder.v1.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NumberInputHolderProperty : BaseInputImpl() {


    /**
     * The same map is reused across reads, and these two entries are overwritten rather than
     * cleared, so any other entries put into it remain.
     */
    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field[uuid + "-comment"] = commentValue
            field[uuid] = mainValue
            return field
        }



    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer
        get() {
            val json = JSONObject()
            val array = JSONArray()
            if (mainValue.isNotEmpty()) {
                // Sent as a JSON number, so "12.50" goes out as 12.50. Text that is not a valid
                // decimal, such as a lone "-", is left out, as with empty input; "12,50" goes out as 12.50.
                mainValue.toDecimalOrNull()?.let { array.put(it) }
            }
            // "value" is always written as an array, even when empty, so the answer shape stays
            // the same for blank input.
            json.put("value", array)
            if (commentValue.isNotEmpty()) {
                json.put("comment", commentValue)
            }
            if (pictures.isNotEmpty()) {
                json.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
            }
            return PreAnswerImpl(uuid, pictures, JSONObject().also { it.put("uuid", uuid) }.also {
                it.put(
                    "answer",
                    json
                )
            })
        }


    override fun setJsonAnswer(answer: FormAnswer) {
        val formtransient = answer as FormAnswerImpl
        commentValue = answer.comment

        if (answer.value.isNotEmpty()) {
            // Only the first stored element is used: ["7", "8"] sets mainValue to "7". An empty
            // list keeps the current text.
            mainValue = answer.value[0]
        }

    }


    override fun setLonelyValue(key: String, value: String) {
        if (key == uuid + "-comment") {
            commentValue = value
            return
        }
        if (key == uuid) {
            mainValue = value
        }
    }



}
