/*
 * Binds an attachment answer to an AttachmentinputView: attachment entries live in mainValues, and
 * assigning the comment, the pictures or the attachment list pushes the change to the view.
 * Assigning mainValue appends one attachment instead of storing text. customValues flattens the
 * state into indexed keys that setLonelyValue reads back, while preJsonAnswer merges attachments
 * and pictures into one value array.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.views

import android.util.Log

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.AttachmentinputView

import org.json.JSONException
import org.json.JSONObject

class AttachmentInputViewProperty(private val view: AttachmentinputView): BaseInputImpl() {

    override var commentValue: String = ""
        set(value) {
            field = value
            view.markAsFilled(value.count() > 0, view.binding.additional.commentButton)
        }

    /**
     * The view is updated only when a new list is assigned; adding to the current list does not
     * run this setter.
     */
    override var pictures: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            view.markAsFilled(value.isNotEmpty(), view.binding.additional.pictureButton)
        }

    override var customValues: HashMap<String, String> = hashMapOf()
        get() {
            field.clear()
            field[uuid + "-comment"] = commentValue
            // Indexes start at zero, so attachments a and b give uuid-attached-0 and
            // uuid-attached-1.
            this.mainValues.forEachIndexed { index, value ->
                field[uuid + "-attached-" + index] = value
            }
            return field
        }

    override var mainValue: String
        get() = ""
        set(value) {
            Log.e("mainValue", value);
            this.mainValues.add(value)
            view.attachmentList = mainValues
        }

    override var mainValues: ArrayList<String> = arrayListOf()
        get() {
            return field
        }
        set(value) {
            field = value
            view.attachmentList = mainValues
        }

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer get() {
        val answer = JSONObject()
        val value = arrayListOf<String>();
        // Attachments come first, then pictures. For example, mainValues [a] and pictures [p] give
        // value [a, p] while "pictures" still lists [p], and the merged list is also what
        // PreAnswerImpl receives.
        value.addAll(this.mainValues)
        value.addAll(this.pictures);
        answer.put("value",  AnswerMapper.arrayToJsonArray(value))
        if (commentValue.count() > 0) answer.put("comment", commentValue)
        if (pictures.count() > 0) answer.put("pictures", AnswerMapper.arrayToJsonArray(pictures))
        val finalAnswer = JSONObject()
        finalAnswer.put("uuid", uuid)
        finalAnswer.put("answer", answer)
        return PreAnswerImpl(
            uuid,
            value,
            finalAnswer
        )
    }

    override fun setJsonAnswer(answer: FormAnswer) {
        val answerImpl = answer as FormAnswerImpl;
        this.commentValue = answer.comment
        // An empty saved value leaves the current attachments untouched; super.setJsonAnswer is
        // not called here.
        if (answer.value.isNotEmpty()) {
            this.mainValues = answer.value
        }
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == uuid + "-comment") {
            this.commentValue = value;
            return;
        }
        // Any key containing -attached- is accepted whatever its uuid, and values are appended in
        // call order rather than by the index in the key. The list is changed in place, so
        // view.attachmentList is not reassigned.
        if (key.contains("-attached-")) this.mainValues.add(value);
    }

    override fun setLonelyValue(key: String, values: ArrayList<String>) {
        if (key == uuid) {
            mainValues.clear();
            mainValues.addAll(values);
            view.attachmentList = values
        }
    }
}
