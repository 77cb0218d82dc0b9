/*
 * Holds the code, title and required values that BareInputMapper fills for concrete inputs.
 */
package cl.caldato.formbuilder.v0.factory.input_types

abstract class BareInput: JsonInput {
    var code: String = ""
    var dTitle: String = ""
    var required: Boolean = false
}
