/*
 * Contract for inputs with an id and keywords that can be required.
 */
package cl.caldato.formbuilder.customlayout

interface CaldatoInput {
    var keywords: List<String>
    var required: Boolean

    var uuid: String
    fun post()
    fun showWarning(msg: String)
    fun verifyRequired(): Boolean
}
