/*
 * Bundles a field's uuid, the list of items to upload, and the JSON answer built for that field.
 */
package cl.caldato.formbuilder.v1.factory.input_properties

import cl.caldato.formbuilder.base.PreAnswer

import java.util.ArrayList

import org.json.JSONObject

data class PreAnswerImpl(
    override var uuid: String,
    override var toUpload : ArrayList<String>,
    override var jsonReponse : JSONObject?
) : PreAnswer()
