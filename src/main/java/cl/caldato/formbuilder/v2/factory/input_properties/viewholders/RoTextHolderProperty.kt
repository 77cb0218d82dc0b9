/*
 * Read-only text element that holds no answer: preJsonAnswer is null, customValues stays an empty
 * map, and both setters ignore their input.
 */
package cl.caldato.formbuilder.v2.factory.input_properties.viewholders

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.input_properties.BaseInputImpl

class RoTextHolderProperty : BaseInputImpl() {

    override val preJsonAnswer: PreAnswer? = null

    override var customValues: HashMap<String, String> = HashMap()

    override fun setLonelyValue(key: String, value: String) {
    }

    override fun setJsonAnswer(answer: FormAnswer) {
    }

}
