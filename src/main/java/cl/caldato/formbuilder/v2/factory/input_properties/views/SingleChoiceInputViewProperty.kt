/*
 * Connects a single-choice input view to the form's answer model. The chosen options are kept in
 * the mainValues list inherited from BaseInputImpl, and the comment and pictures are held in this
 * object with filled markers. customValues spreads the options over numbered keys, and
 * preJsonAnswer writes the whole list under "value". setJsonAnswer loads the comment and the saved
 * options.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.SinglechoiceinputView

import org.json.JSONObject

class SingleChoiceInputViewProperty(
    private val view: SinglechoiceinputView
    ) : BaseInputImpl() {

    override var commentValue: String = ""
        set(value) {
            field = value
            // A non-empty comment turns the comment marker on, and "" turns it off.
            this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.commentButton)
        }

    override var pictures: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            // The marker changes only when a new list is assigned.
            this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.pictureButton)
        }


    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field.clear()
            field[uuid+"-comment"] = commentValue

            // Each selected option is stored under a 1-based "-option-N" key
            var count = 1
            // For mainValues ["a","b"], the keys uuid-option-1 = "a" and uuid-option-2 = "b" are
            // added. Because the map was cleared first, option keys from an earlier, longer list
            // do not remain.
            for (value in mainValues) {
                field[uuid+"-option-$count"] = value
               count++
            }
            return field
        }

    override fun setLonelyValue(key: String, value: String) {
        if (key==uuid+"-comment") {
            commentValue = value
        } else if (key.contains(uuid+"-option")) {

        }
    }




    override val preJsonAnswer: PreAnswer get() {
        val preJson = JSONObject()
        // An empty selection is written as "value": [], and the key is never left out.
        preJson.put("value", AnswerMapper.arrayToJsonArray(mainValues))
        if (commentValue.isNotEmpty()) preJson.put(
            "comment",
            commentValue
        )
        if (pictures.size > 0) preJson.put("pictures", AnswerMapper.arrayToJsonArray(pictures))

        val json = JSONObject()
        json.put("uuid",uuid)
        json.put("answer",preJson)

        return PreAnswerImpl(uuid,pictures,json)
    }


    override fun setJsonAnswer(answer: FormAnswer) {
        // Any FormAnswer of another class makes this cast throw ClassCastException.
        answer as FormAnswerImpl

        commentValue = answer.comment

        if (answer.value.isNotEmpty()) {
            // A saved answer with no values keeps the current selections; otherwise they are
            // replaced by the saved list.
            mainValues = answer.value

        }


    }



}
