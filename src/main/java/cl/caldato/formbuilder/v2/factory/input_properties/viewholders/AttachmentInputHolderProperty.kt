/*
 * Holds the answer of an attachment input: a list of attached values plus a comment, kept in the
 * mainValues and commentValue fields inherited from BaseInputImpl. customValues flattens them into
 * keys that start with the input's uuid, and setLonelyValue reads those keys back one at a time.
 * setJsonAnswer restores the values from a FormAnswer, and preJsonAnswer builds the JSON sent for
 * the input.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import android.util.Log
import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import org.json.JSONObject

class AttachmentInputHolderProperty : BaseInputImpl() {

    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field["$uuid-comment"] = commentValue
            // Old indexed keys are removed first, so if the list shrinks from three entries to
            // two, the stale -attached-2 key does not stay in the map.
            field.keys.removeAll { it.startsWith("$uuid-attached-") }
            mainValues.forEachIndexed { i, s ->
                field["$uuid-attached-$i"] = s
            }
            return field
        }

    override val preJsonAnswer: PreAnswer
        get() {
            var jsonAnswer = JSONObject()
            jsonAnswer.put("value", AnswerMapper.arrayToJsonArray(mainValues))
            if (commentValue.isNotEmpty()) {
                jsonAnswer.put("comment", commentValue)
            }
            if (pictures.isNotEmpty()) {
                jsonAnswer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
            }
            var mainKeyJsonAnswer = JSONObject()

            mainKeyJsonAnswer.put("uuid", uuid)
            mainKeyJsonAnswer.put("answer", jsonAnswer)
            var picsList = arrayListOf<String>()
            picsList.addAll(mainValues)
            picsList.addAll(pictures)
            // The file list passed on holds the attached values first, then any pictures.
            return PreAnswerImpl(uuid, picsList, mainKeyJsonAnswer)
        }

    override fun setJsonAnswer(answer: FormAnswer) {
        super.setJsonAnswer(answer)
        if (!answer.value.isNullOrEmpty()) {
            mainValues = answer.value
        }
    }

    /**
     * Each key that contains the attached prefix appends its value, so values come back in call
     * order, not in the order of their index suffix.
     */
    override fun setLonelyValue(key: String, value: String) {
        Log.e("setLonelyValue", key)
        if (key == "$uuid-comment") {
            commentValue = value
        } else {
            if (key.contains("$uuid-attached-")) {
                mainValues.add(value)
            }
        }
    }

    override fun setLonelyValue(key: String, values: ArrayList<String>) {
        // Only a key equal to the bare uuid replaces the whole list. Any other key is ignored.
        if (key == "$uuid") {
            mainValues.clear()
            mainValues.addAll(values)
        }

    }
}
