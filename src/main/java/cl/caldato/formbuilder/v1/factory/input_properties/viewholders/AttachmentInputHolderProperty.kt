/*
 * Holds an attachment field whose main values are an ordered list of strings, alongside a comment
 * and pictures. customValues flattens the comment and each list item to uuid-comment and
 * uuid-attached-N keys. setLonelyValue rebuilds the list from those keys, and its list overload
 * replaces the list whole. preJsonAnswer sends the list followed by the pictures as the answer
 * value and returns that same combined list as the items to upload.
 */
package cl.caldato.formbuilder.v1.factory.input_properties.viewholders

import android.util.Log

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v1.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class AttachmentInputHolderProperty : BaseInputImpl() {
    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field[uuid + "-comment"] = commentValue
            // Old attached entries are dropped before rewriting. When the list shrinks from 3
            // items to 1, the keys for indexes 1 and 2 disappear, while keys with other prefixes
            // stay in the map.
            field.keys.removeAll { it.startsWith(uuid + "-attached-") }
            mainValues.forEachIndexed { index, s -> field[uuid + "-attached-$index"] = s }
            return field
        }

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer
        get() {
            val json = JSONObject()
            // Main values come first, then pictures: [a, b] with pictures [p] gives [a, b, p].
            // This list is used both as the JSON value and as the upload list.
            val array = ArrayList<String>().also { it.addAll(mainValues); it.addAll(pictures) }
            json.put("value", AnswerMapper.arrayToJsonArray(array))
            if (commentValue.isNotEmpty()) {
                json.put("comment", commentValue)
            }
            if (pictures.isNotEmpty()) {
                json.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
            }
            return PreAnswerImpl(uuid, array, JSONObject().also { it.put("uuid", uuid) }.also {
                it.put(
                    "answer",
                    json
                )
            })
        }


    override fun setJsonAnswer(answer: FormAnswer) {
        // The cast smart-casts answer for the lines below. Any FormAnswer that is not a
        // FormAnswerImpl throws ClassCastException.
        val formtransient = answer as FormAnswerImpl
        commentValue = answer.comment

        if (answer.value.isNotEmpty()) {
            mainValues = answer.value
        }

    }
    override fun setLonelyValue(key: String, value: String) {
        Log.e("setLonelyValue", "$key")
        if (key == uuid + "-comment") {
            commentValue = value
            return
        }
        if (key == uuid) {
            mainValue = value
        }
        // The key uuid-attached-2 gives index 2. With the list [x], two empty strings are appended
        // and index 2 is then set, giving [x, "", value]. A suffix that is not an integer gives
        // null, and a negative one fails the check, so both are ignored.
        val index = if (key.startsWith(uuid + "-attached-")) key.removePrefix(uuid + "-attached-").toIntOrNull() else null
        if (index != null && index >= 0) {
            while (mainValues.size <= index) mainValues.add("")
            mainValues[index] = value
        }
    }

    /**
     * Only the uuid key is accepted, and the existing list is emptied and refilled in place.
     */
    override fun setLonelyValue(key: String, values: ArrayList<String>) {
        if (key == uuid) {
            mainValues.clear()
            mainValues.addAll(values)
        }
    }

}
