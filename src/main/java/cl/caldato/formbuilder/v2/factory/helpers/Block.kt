/*
 * Immutable value holding a block's uuid and name plus two optional string references.
 */
package cl.caldato.formbuilder.v2.factory.helpers

data class Block(
    val uuid: String,
    val name: String,
    val previous: String?,
    val firstQuestions: String?
) {

}
