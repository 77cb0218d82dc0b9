/*
 * Open IPreAnswer with a null response, empty uuid and empty upload list.
 */
package cl.caldato.formbuilder.base

import org.json.JSONObject

open class PreAnswer: IPreAnswer {

    override var jsonReponse: JSONObject? = null
    override var uuid: String = ""
    override var toUpload: ArrayList<String> = arrayListOf()

}
