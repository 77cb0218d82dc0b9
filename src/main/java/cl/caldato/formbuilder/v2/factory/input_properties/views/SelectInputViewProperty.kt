package cl.caldato.formbuilder.v2.factory.input_properties.views

import android.util.Log
import android.widget.Spinner

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.SelectinputView

/**
 * getMainValue is not overridden here, so the inherited one feeds the mapper.
 */
class SelectInputViewProperty(
    private val view: SelectinputView
    ) : BaseInputImpl() {


    private var pictures: ArrayList<String> = ArrayList()
    private var commentValue: String = ""
    private var customValues: HashMap<String, String> = HashMap()

    /**
     * Função para obter o item selecionado em um spinner
     * @return o [SelectItem] selecionado, ou null caso ocorra um erro ao obter o item
     */
    private fun getSelectedSpinString(sp : Spinner): SelectItem? {
        // A null selection or an item that is not a SelectItem makes the cast throw. Either case
        // is logged and yields null.
        return try {
            sp.selectedItem as SelectItem
        } catch (e: Exception) {
            Log.e("getSelectedSpin", "" + e)
            null
        }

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
        this.customValues.clear()
        // Only the comment key is written; there is no uuid key for the selection.
        this.customValues[getUuid()+"-comment"] = getCommentValue()
        return this.customValues
    }

    override fun setCustomValues(customValues: HashMap<String, String>) {
        this.customValues = customValues
    }

    override fun setLonelyValue(key: String, value: String) {
        // Only the comment key is handled; every other key is ignored.
        if (key==getUuid()+"-comment") {
            setCommentValue(value)
        }
    }


    /**
     * The JSON is built by Mapper from the main value, comment, pictures and uuid, in that order.
     */
    override fun getPreJsonAnswer(): PreAnswer {
        val mapper = Mapper()
        mapper.setMapperMainValue(getMainValue())
        mapper.setMapperCommentValue(getCommentValue())
        mapper.setMapperPictures(getPictures())
        mapper.setMapperUUID(getUuid())
        return mapper.getPreJsonAnswer()
    }


    override fun setJsonAnswer(answer: FormAnswer) {
        // Throws ClassCastException for any other FormAnswer type.
        answer as FormAnswerImpl

        setCommentValue(answer.comment)

        if (answer.value.isNotEmpty()) {
        }
    }




}
