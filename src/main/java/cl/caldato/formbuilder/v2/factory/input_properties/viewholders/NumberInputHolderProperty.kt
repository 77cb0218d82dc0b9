/*
 * Holds the answer of a number input as the text in mainValue plus a comment. customValues stores
 * the text under the uuid key and the comment under uuid-comment, and setLonelyValue reads the
 * same two keys back. setJsonAnswer restores the value from a FormAnswer, and preJsonAnswer turns
 * the text into a JSON number.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.utils.toDecimalOrNull
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import org.json.JSONArray
import org.json.JSONObject

class NumberInputHolderProperty : BaseInputImpl() {

    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field["$uuid-comment"] = commentValue
            // The bare uuid is the key for the value, which matches the check in setLonelyValue.
            field[uuid] = mainValue
            return field
        }

    override val preJsonAnswer: PreAnswer
        get() {
            var jsonAnswer = JSONObject()
            var jsonA = JSONArray()
            // An empty value gives "value": []. Otherwise "12.50" is sent as the number 12.50 in
            // [12.50], and so is "12,50". Text that is not a number, such as a lone "-", adds no value.
            if (mainValue.isNotEmpty()) {
                mainValue.toDecimalOrNull()?.let { jsonA.put(it) }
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
            // Only the pictures are passed on as files.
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
        if (key == "$uuid-comment") {
            commentValue = value
        } else {
            // Keys other than these two exact ones are ignored.
            if (key == "$uuid") {
                mainValue = value
            }
        }
    }


}
