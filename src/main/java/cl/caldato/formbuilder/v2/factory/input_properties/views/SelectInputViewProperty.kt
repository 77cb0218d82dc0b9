/*
 * Connects a select input view to the form's answer model. Only the comment and pictures are
 * overridden here, each with a filled marker on its button. mainValue comes from BaseInputImpl,
 * and preJsonAnswer hands it to a Mapper together with the comment, pictures and uuid. The key map
 * and setLonelyValue handle only the comment key.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.views

import android.util.Log
import android.widget.Spinner

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import cl.caldato.formbuilder.v2.factory.views.SelectinputView

class SelectInputViewProperty(
    private val view: SelectinputView
    ) : BaseInputImpl() {

    /**
     * Função para obter o item selecionado em um spinner
     * @return o [SelectItem] selecionado, ou null caso ocorra um erro ao obter o item
     */
    private fun getSelectedSpinString(sp : Spinner): SelectItem? {
        return try {
            // A spinner with nothing selected returns null, which this cast rejects, so that case
            // also ends in the catch and returns null.
            sp.selectedItem as SelectItem
        } catch (e: Exception) {
            Log.e("getSelectedSpin", "" + e)
            null
        }

    }

    override var commentValue: String = ""
        set(value) {
            field = value
            // The comment marker is on for any non-empty text.
            this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.commentButton)
        }

    override var pictures: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            // Only assigning a new list updates the picture marker.
            this.view.markAsFilled(value.isNotEmpty(), this.view.binding.additional.pictureButton)
        }


    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field.clear()
            field[uuid+"-comment"] = commentValue
            // The selection is never put in this map, so it holds only the comment entry.
            return field
        }

    override fun setLonelyValue(key: String, value: String) {
        // Any other key, including uuid alone, is ignored.
        if (key==uuid+"-comment") {
            commentValue = value
        }
    }


    override val preJsonAnswer: PreAnswer get() {
        // A new Mapper is filled on each read, so the result always reflects the current values.
        val mapper = Mapper()
        mapper.mapperMainValue = mainValue
        mapper.mapperCommentValue = commentValue
        mapper.mapperPictures = pictures
        mapper.mapperUUID = uuid
        return mapper.getPreJsonAnswer()
    }


    override fun setJsonAnswer(answer: FormAnswer) {
        // A FormAnswer of another class makes this cast throw.
        answer as FormAnswerImpl

        commentValue = answer.comment

        if (answer.value.isNotEmpty()) {
        }
    }




}
