/*
 * Ties a multiple-choice answer to a MultiplechoiceinputView, whose selectedOptions list is the
 * only store of the chosen SelectItem entries. Reading or assigning mainValues2 goes straight to
 * that list, and both customValues and preJsonAnswer read it at call time. Assigning the comment
 * or the pictures also marks the matching button on the view as filled. Loading a saved answer
 * restores the comment.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.MultiplechoiceinputView

import org.json.JSONException
import org.json.JSONObject

/**
 * The suppression covers the cast of the assigned list to ArrayList<Any> in the mainValues2
 * setter, which throws if another MutableList type is passed.
 */
@Suppress("UNCHECKED_CAST")
class MultipleChoiceInputViewProperty(private val view: MultiplechoiceinputView): BaseInputImpl() {

    override var commentValue: String = ""
        set(value) {
            field = value
            view.markAsFilled(value.count() > 0, view.binding.additional.commentButton)
        }

    override var pictures: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            view.markAsFilled(value.isNotEmpty(), view.binding.additional.pictureButton)
        }

    override var customValues: HashMap<String, String> = hashMapOf()
        get() {
            field.clear()
            field[uuid + "-comment"] = commentValue
            // Option keys are numbered from 1, so two selected options give uuid-option-1 and
            // uuid-option-2. The map is cleared first, so options that are no longer selected
            // leave no keys behind.
            view.selectedOptions.forEachIndexed { index, option ->
                field[uuid + "-option-" + (index + 1)] = (option as SelectItem).value
            }
            return field
        }

    override var mainValues2: MutableList<Any>
        get() {
            return view.selectedOptions;
        }
        set(value) {
            view.selectedOptions = value as ArrayList<Any>
        }

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer get() {
        val answer = JSONObject()
        val value = arrayListOf<String>();
        // Every selected option must be a SelectItem, and its value is what goes into the JSON
        // array.
        view.selectedOptions.forEach { item ->
            value.add((item as SelectItem).value)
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
        val answerImpl = answer as FormAnswerImpl;
        // Assigning through the setter also updates the comment button on the view;
        // super.setJsonAnswer is not called.
        this.commentValue = answer.comment
        if (answer.value.isEmpty()) return;
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == uuid + "-comment") {
            this.commentValue = value;
            return;
        }
        if (key.contains(uuid + "-option")) {

        }
    }
}
