/*
 * Holds a picture input whose pictures are the main values themselves, because pictures reads and
 * writes mainValues. customValues flattens the values into -option- keys and setLonelyValue reads
 * them back. preJsonAnswer hands a copy of the values, the comment and the uuid to a Mapper that
 * is flagged to treat them as files.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl

class PictureInputHolderProperty : BaseInputImpl() {

    override var customValues: HashMap<String, String> = HashMap()
        get() {
            field["$uuid-comment"] = commentValue
            // Stale option keys are dropped first, so pictures that were removed do not stay in
            // the map.
            field.keys.removeAll { it.startsWith("$uuid-option-") }
            mainValues.forEachIndexed { i, s ->
                field["$uuid-option-$i"] = s
            }
            return field
        }

    // The pictures of this input are its main values
    override var pictures: ArrayList<String>
        get() = mainValues
        set(value) {
            mainValues = value
        }

    override val preJsonAnswer: PreAnswer
        get() {
            val mapper = Mapper()
            mapper.mainValueIsAFile = true
            // toMutableList gives the Mapper its own copy rather than this input's list.
            mapper.mapperMainValues = mainValues.toMutableList()
            mapper.mapperCommentValue = commentValue
            mapper.mapperUUID = uuid
            return mapper.getPreJsonAnswer()
        }

    override fun setJsonAnswer(answer: FormAnswer) {
        super.setJsonAnswer(answer)
        if (!answer.value.isNullOrEmpty()) {
            mainValues = answer.value
        }

    }

    override fun setLonelyValue(key: String, value: String) {
        if (key == "$uuid-comment") {
            commentValue = value
        } else {
            if (key.contains("-option-")) {
                mainValues.add(value)
            }
        }
    }
}
