/*
 * Contract for a uuid, a nullable JSON response and an upload list.
 */
package cl.caldato.formbuilder.base

import org.json.JSONObject

interface IPreAnswer {
    var uuid: String
    var jsonReponse: JSONObject?
    var toUpload: ArrayList<String>
}
