package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.NumberinputView

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONObject

/**
 * Binds a numeric answer to NumberinputView. The main value is read from the answerInput text each
 * time; the comment and pictures live in fields.
 */
class NumberInputViewProperty(
    private val numberInputView: NumberinputView
    ) : BaseInputImpl(
) {

    private var pictures: ArrayList<String> = ArrayList()
    private var commentValue: String = ""
    private var customValues: HashMap<String, String> = HashMap()


    override fun getMainValue(): String {
        return this.numberInputView.binding.answerInput.text.toString()
    }

    override fun getCommentValue(): String {
        return this.commentValue
    }

    override fun getPictures(): ArrayList<String> {
        return this.pictures
    }

    override fun setMainValue(value: String) {
        this.numberInputView.binding.answerInput.setText(value)
        // Writes the same text to numberAnswer so both widgets show the value.
        this.numberInputView.binding.numberAnswer.setText(value)
    }

    override fun setCommentValue(value: String) {
        this.commentValue = value
        // An empty comment clears the filled mark on the comment button.
        this.numberInputView.markAsFilled(value.isNotEmpty(), this.numberInputView.binding.additional.commentButton)
    }

    override fun setPictures(value: ArrayList<String>) {
        this.pictures = value
        this.numberInputView.markAsFilled(value.isNotEmpty(), this.numberInputView.binding.additional.pictureButton)
    }


    override fun getCustomValues(): HashMap<String, String> {
        // The same map instance is cleared and refilled on every call, so an earlier returned map
        // changes too. With uuid "u", the keys are "u-comment" and "u".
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
            setCommentValue(value)
        } else if (key==getUuid()) {
            setMainValue(value)
        }
    }




    override fun getPreJsonAnswer(): PreAnswer {
        val preJson = JSONObject()
        val answerArray = JSONArray()
        // The text must parse as a decimal, or BigDecimal throws NumberFormatException. Text such
        // as "12.50" goes into the JSON as a number, not a string.
        if (getMainValue().isNotEmpty()) answerArray.put(BigDecimal(getMainValue()))
        // "value" is always written, as an empty array when the input is blank.
        preJson.put("value", answerArray)
        if (getCommentValue().isNotEmpty()) preJson.put("comment", getCommentValue())
        if (getPictures().size > 0) preJson.put("pictures", AnswerMapper.arrayToJsonArray(getPictures()))

        val json = JSONObject()
        json.put("uuid",getUuid())
        json.put("answer",preJson)

        return PreAnswerImpl(getUuid(),getPictures(),json)
    }


    override fun setJsonAnswer(answer: FormAnswer) {
        // Throws ClassCastException for any other FormAnswer type.
        answer as FormAnswerImpl

        setCommentValue(answer.comment)
        if (answer.value.isNotEmpty()) {
            // Only the first element is used; an empty list leaves the current text unchanged.
            setMainValue(answer.value[0])
        }

    }



}
