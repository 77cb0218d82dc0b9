/*
 * Holds the answer of a multiple-choice input as a list of SelectItem objects in mainValues2, plus
 * a comment. customValues and preJsonAnswer read only each item's value text. setJsonAnswer and
 * setLonelyValue rebuild items from plain strings, passing an empty string as the first argument.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import org.json.JSONObject

class MultipleChoiceInputHolderProperty : BaseInputImpl() {

    override var mainValues2: MutableList<Any> = ArrayList()

    /**
     * Both getters cast mainValues2 to a list of SelectItem, so every element added to it must be
     * a SelectItem.
     */
    override var customValues: HashMap<String, String> = HashMap()
        get() {
            // A fresh map is built on each read, so no option key from an earlier, longer
            // selection can remain.
            field = HashMap()
            field["$uuid-comment"] = commentValue
            (mainValues2 as List<SelectItem>).forEachIndexed { i, s ->
                field["$uuid-option-$i"] = s.value
            }
            return field
        }

    override val preJsonAnswer: PreAnswer
        get() {
            var jsonAnswer = JSONObject()
            val arraysResult: ArrayList<String> = arrayListOf()
            (mainValues2 as List<SelectItem>).forEach {
                arraysResult.add(it.value)
            }

            jsonAnswer.put("value", AnswerMapper.arrayToJsonArray(arraysResult))
            if (commentValue.isNotEmpty()) {
                jsonAnswer.put("comment", commentValue)
            }
            if (pictures.isNotEmpty()) {
                jsonAnswer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
            }
            var mainKeyJsonAnswer = JSONObject()

            mainKeyJsonAnswer.put("uuid", uuid)
            mainKeyJsonAnswer.put("answer", jsonAnswer)
            // Only the pictures are passed on as files, not the selected options.
            return PreAnswerImpl(uuid, pictures, mainKeyJsonAnswer)
        }

    override fun setJsonAnswer(answer: FormAnswer) {
        super.setJsonAnswer(answer)
        if (!answer.value.isNullOrEmpty()) {
            // Items are appended to whatever mainValues2 already holds.
            answer.value.forEach {
                mainValues2.add(SelectItem("", it))
            }
        }
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == "$uuid-comment") {
            commentValue = value
        } else {
            // The match checks only the -option- part of the key, not the uuid in front of it.
            if (key.contains("-option-")) {
                mainValues2.add(SelectItem("", value))
            }
        }
    }
}
