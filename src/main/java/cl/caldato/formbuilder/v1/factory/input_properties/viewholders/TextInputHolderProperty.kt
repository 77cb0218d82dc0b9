/*
 * Holds a free-text field as one string plus a comment. customValues writes the text under the
 * uuid key and the comment under uuid-comment into one reused map, and setLonelyValue reads those
 * keys back. preJsonAnswer wraps the text in a value array, adds the comment and pictures when
 * present, and returns the pictures as the items to upload.
 */
package cl.caldato.formbuilder.v1.factory.input_properties.viewholders

import android.util.Log

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v1.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TextInputHolderProperty : BaseInputImpl() {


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
            // Blank text gives an empty array, so "" sends [] and "hi" sends ["hi"].
            if (mainValue.isNotEmpty()) {
                array.put(mainValue)
            }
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
            // Only the first element of the stored list is used, and an empty list leaves the text
            // as it was.
            mainValue = answer.value[0]
        }

    }

    override fun setLonelyValue(key: String, value: String) {
        // Every key passed in is logged at error level before matching, including keys for other
        // fields.
        Log.e("setLonelyValue", "$key")
        if (key == uuid + "-comment") {
            commentValue = value
            return
        }
        if (key == uuid) {
            mainValue = value
        }
    }



}
