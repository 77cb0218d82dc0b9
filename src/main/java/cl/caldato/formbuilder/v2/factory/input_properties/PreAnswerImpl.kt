/*
 * Concrete PreAnswer carrying a uuid, the entries to upload and the built JSON answer.
 */
package cl.caldato.formbuilder.v2.factory.input_properties

import cl.caldato.formbuilder.base.PreAnswer
import org.json.JSONObject

data class PreAnswerImpl(
    override var uuid: String,
    override var toUpload: ArrayList<String>,
    override var jsonReponse: JSONObject?
) : PreAnswer()
