/*
 * Holds the answer of a QR input as one scanned text in mainValue plus a comment. customValues
 * stores them under the uuid and uuid-comment keys, and setLonelyValue reads them back.
 * preJsonAnswer sends the text unchanged, unlike the number input, which parses it.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import android.util.Log
import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import org.json.JSONArray
import org.json.JSONObject

class QrInputHolderProperty : BaseInputImpl() {

    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field["$uuid-comment"] = commentValue
            field[uuid] = mainValue
            return field
        }

    override val preJsonAnswer: PreAnswer
        get() {
            var jsonAnswer = JSONObject()
            var jsonA = JSONArray()
            // An empty scan gives "value": []. Otherwise the value is a one-element array, such as
            // ["ABC"].
            if (mainValue.isNotEmpty()) {
                jsonA.put(mainValue)
            }
            jsonAnswer.put("value", jsonA)

            if (commentValue.isNotEmpty()) {
                jsonAnswer.put("comment", commentValue)
            }
            if (pictures.isNotEmpty()) {
                jsonAnswer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
            }
            var mainKeyJsonAnswer = JSONObject()

            mainKeyJsonAnswer.put("uuid", uuid)
            mainKeyJsonAnswer.put("answer", jsonAnswer)
            return PreAnswerImpl(uuid, pictures, mainKeyJsonAnswer)
        }

    override fun setJsonAnswer(answer: FormAnswer) {
        super.setJsonAnswer(answer)
        if (!answer.value.isNullOrEmpty()) {
            // Only the first element is used.
            mainValue = answer.value[0]
        }
    }

    override fun setLonelyValue(key: String, value: String) {
        // Every key passed in is logged at error level, whether or not it matches.
        Log.e("setLonelyValue", key)
        if (key == "$uuid-comment") {
            commentValue = value
        } else {
            // Any other key is ignored.
            if (key == "$uuid") {
                mainValue = value
            }
        }
    }


}
