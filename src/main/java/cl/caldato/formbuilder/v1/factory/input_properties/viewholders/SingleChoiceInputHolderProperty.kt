/*
 * Holds a single-choice field's selection as a list of strings plus a comment, in the same way as
 * the multiple-choice input. Each read of customValues yields a new map with the comment and
 * uuid-option-N entries, and setLonelyValue appends every option key's value. preJsonAnswer sends
 * the whole list as the value, adds the comment and pictures only when they are non-empty, and
 * returns the pictures for upload.
 */
package cl.caldato.formbuilder.v1.factory.input_properties.viewholders

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v1.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class SingleChoiceInputHolderProperty : BaseInputImpl() {


    override var customValues: HashMap<String, String> = HashMap()
        get() {
            // A fresh map per read means earlier copies are not updated and no stale option keys
            // are carried over.
            field = HashMap()
            field[uuid + "-comment"] = commentValue
            mainValues.forEachIndexed { index, s -> field[uuid + "-option-$index"] = s }
            return field
        }

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer
        get() {
            val json = JSONObject()
            json.put("value", AnswerMapper.arrayToJsonArray(mainValues))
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

        // An empty stored list keeps the current selection, while a non-empty one replaces it.
        if (answer.value.isNotEmpty()) {
            mainValues = answer.value
        }

    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == uuid + "-comment") {
            commentValue = value
            return
        }
        // Any key containing -option- matches, whatever its uuid or index, and the value is
        // appended rather than placed by index. Restoring twice therefore lists each option twice.
        if (key.contains("-option-")) {
            mainValues.add(value)
        }

    }



}
