/*
 * Holds the answer to a select question as a list whose first SelectItem is the chosen option,
 * plus the inherited comment and pictures. Saved answers come in through setJsonAnswer or key by
 * key through setLonelyValue. customValues writes the same two keys back out, and preJsonAnswer
 * hands the current state to a Mapper to build the answer.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl

import org.json.JSONException

class SelectInputHolderProperty: BaseInputImpl() {

    override var mainValues2: MutableList<Any> = arrayListOf()
        get() {
            return field
        }

    override var customValues: HashMap<String, String> = hashMapOf()
        get() {
            field[uuid + "-comment"] = commentValue
            // Every element must be a SelectItem or the cast throws, and only the first element is
            // written under uuid.
            if (mainValues2.isNotEmpty()) {
                field[uuid] = (mainValues2.first() as SelectItem).value
            }
            return field
        }

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer get() {
        return Mapper().apply {
            mapperMainValues = mainValues2
            mapperCommentValue = commentValue
            mapperPictures = pictures
            mapperUUID = uuid
        }.getPreJsonAnswer()
    }

    override fun setJsonAnswer(answer: FormAnswer) {
        super.setJsonAnswer(answer)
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
