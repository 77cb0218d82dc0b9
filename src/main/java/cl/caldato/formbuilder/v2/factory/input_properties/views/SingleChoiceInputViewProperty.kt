package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.SinglechoiceinputView

import org.json.JSONObject

/**
 * The answer is a list of selected values, read through getMainValues and written through
 * setMainValues.
 */
class SingleChoiceInputViewProperty(
    private val view: SinglechoiceinputView
    ) : BaseInputImpl() {

    private var pictures: ArrayList<String> = ArrayList()
    private var commentValue: String = ""
    private var customValues: HashMap<String, String> = HashMap()

    override fun getCommentValue(): String {
        return this.commentValue
    }

    override fun getPictures(): ArrayList<String> {
        return this.pictures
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
        // Clearing first drops option keys left from an earlier, longer selection.
        this.customValues.clear()
        this.customValues[getUuid()+"-comment"] = getCommentValue()

        // Each selected option is stored under a 1-based "-option-N" key
        var count = 1
        for (value in getMainValues()) {
            // With uuid "u" and values ["a","b"], the keys are "u-option-1"="a" and
            // "u-option-2"="b".
            this.customValues[getUuid()+"-option-$count"] = value
           count++
        }
        return this.customValues
    }

    override fun setCustomValues(customValues: HashMap<String, String>) {
        this.customValues = customValues
    }

    override fun setLonelyValue(key: String, value: String) {
        if (key==getUuid()+"-comment") {
            setCommentValue(value)
        } else if (key.contains(getUuid()+"-option")) {

        }
    }




    override fun getPreJsonAnswer(): PreAnswer {
        val preJson = JSONObject()
        // All selected values are written, not just the first. "value" is always present, possibly
        // as an empty array.
        preJson.put("value", AnswerMapper.arrayToJsonArray(getMainValues()))
        if (getCommentValue().isNotEmpty()) preJson.put(
            "comment",
            getCommentValue()
        )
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

        // An empty value list leaves the current selection unchanged.
        if (answer.value.isNotEmpty()) {
            setMainValues(answer.value)

        }


    }



}
