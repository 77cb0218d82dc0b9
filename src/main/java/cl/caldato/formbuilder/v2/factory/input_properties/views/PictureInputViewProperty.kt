package cl.caldato.formbuilder.v2.factory.input_properties.views

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v2.factory.input_properties.PreAnswerImpl
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v2.factory.views.PictureinputView

import org.json.JSONArray
import org.json.JSONObject

/**
 * Picture answer: only the comment and pictures carry data. The uuid key and the "value" field are
 * always empty.
 */
class PictureInputViewProperty(
    private val view: PictureinputView
    ) : BaseInputImpl() {

    private var pictures: ArrayList<String> = ArrayList()
    private var commentValue: String = ""
    private var customValues: HashMap<String, String> = HashMap()


    // A picture input has no main value; its answer is carried by the pictures
    override fun getMainValue(): String {
        return ""
    }

    /**
     * Intentionally a no-op, so setLonelyValue with the uuid key and setJsonAnswer's value have no
     * effect.
     */
    override fun setMainValue(value: String) {

    }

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
        // The map instance is reused, and each call overwrites it.
        this.customValues.clear()
        this.customValues[getUuid()+"-comment"] = getCommentValue()
        // The uuid key is always present and always maps to "".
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
        // getMainValue always returns "", so "value" is always an empty array.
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
     * No cast here, so any FormAnswer is accepted. Only the comment takes effect.
     */
    override fun setJsonAnswer(answer: FormAnswer) {
        setCommentValue(answer.comment)
        if (answer.value.isNotEmpty()) {
            setMainValue(answer.value[0])
        }

    }




}
