/*
 * Holds the flags and labels every concrete input shares: comments, read-only, required, code,
 * title.
 */
package cl.caldato.formbuilder.v1.factory.input_types

abstract class BareInput : JsonInput {
    var allowComment: Boolean = false
    override var readOnly: Boolean = false
    var required: Boolean = false
    var code: String = ""
    var title: String = ""
}
