/*
 * Stores a single-choice answer as SelectItem entries in mainValues2, alongside the inherited
 * comment, pictures and uuid. A saved answer is loaded by setJsonAnswer, or entry by entry by
 * setLonelyValue, whose keys match those that customValues produces. preJsonAnswer turns the same
 * state into the JSON sent as the answer.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper

import org.json.JSONException
import org.json.JSONObject

class SingleChoiceInputHolderProperty: BaseInputImpl() {

    override var mainValues2: MutableList<Any> = arrayListOf()
        get() {
            return field
        }

    override var customValues: HashMap<String, String> = hashMapOf()
        get() {
            // A new map is made on each read, so it holds just the comment and, when something is
            // selected, the first item's value.
            field = hashMapOf();
            field[uuid + "-comment"] = commentValue
            if (mainValues2.isNotEmpty()) {
                field[uuid] = (mainValues2.first() as SelectItem).value;
            }
            return field
        }

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer get() {
        val answer = JSONObject()
        val value = arrayListOf<String>();
        // All items in the list go into the value array, not only the first; for example, one item
        // with value "2" gives "value": ["2"].
        mainValues2.forEach { item ->
            value.add((item as SelectItem).value);
        }
        answer.put("value", AnswerMapper.arrayToJsonArray(value))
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
        // This appends rather than replaces, so any items already in the list stay ahead of the
        // loaded one.
        if (answer.value.count() > 0) {
            mainValues2.add(SelectItem("", answer.value.first()))
        }
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == uuid + "-comment") {
            commentValue = value;
        } else if (key == uuid) {
            mainValues2.add(SelectItem("", value))
        }
    }
}
