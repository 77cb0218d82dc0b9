package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v2.factory.views.QrinputView

import org.json.JSONArray
import org.json.JSONObject

/**
 * QR answer: the main value is the text held in answerInput.
 */
class QrInputViewProperty(
    private val view: QrinputView
    ) : BaseInputImpl() {

    private var pictures: ArrayList<String> = ArrayList()
    private var commentValue: String = ""
    private var customValues: HashMap<String, String> = HashMap()

    override fun getMainValue(): String {
        return this.view.binding.answerInput.text.toString()
    }

    override fun getCommentValue(): String {
        return this.commentValue
    }

    override fun getPictures(): ArrayList<String> {
        return this.pictures
    }

    override fun setMainValue(value: String) {
        // Only answerInput is updated; this view has no second text field.
        this.view.binding.answerInput.setText(value)
    }

    override fun setCommentValue(value: String) {
        this.commentValue = value
        this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.commentButton)
    }

    override fun setPictures(value: ArrayList<String>) {
        this.pictures = value
        this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.pictureButton)
    }


    override fun getCustomValues(): HashMap<String, String> {
        // The same map is cleared and refilled on each call. With uuid "u", the keys are
        // "u-comment" and "u".
        this.customValues.clear()
        this.customValues[getUuid()+"-comment"] = getCommentValue()
        this.customValues[getUuid()] = getMainValue()
        return this.customValues
    }

    override fun setCustomValues(customValues: HashMap<String, String>) {
        this.customValues = customValues
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key==getUuid()+"-comment") {
            // Any key other than "u-comment" or exactly "u" is ignored.
            setCommentValue(value)
        } else if (key==getUuid()) {
            setMainValue(value)
        }
    }




    override fun getPreJsonAnswer(): PreAnswer {
        val preJson = JSONObject()
        val answerArray = JSONArray()
        // The text is stored as a JSON string, unlike the number input. Blank text gives an empty
        // "value" array.
        if (getMainValue().isNotEmpty()) answerArray.put(getMainValue())
        preJson.put("value", answerArray)
        if (getCommentValue().isNotEmpty()) preJson.put("comment", getCommentValue())
        if (getPictures().size > 0) preJson.put("pictures", AnswerMapper.arrayToJsonArray(getPictures()))

        val json = JSONObject()
        json.put("uuid",getUuid())
        json.put("answer",preJson)

        return PreAnswerImpl(getUuid(),getPictures(),json)
    }


    /**
     * No cast, so any FormAnswer is accepted. Only the first value is applied, and an empty list
     * keeps the current text.
     */
    override fun setJsonAnswer(answer: FormAnswer) {
        setCommentValue(answer.comment)
        if (answer.value.isNotEmpty()) {
            setMainValue(answer.value[0])
        }

    }




}
