/*
 * Thrown by InputFactory when a field's "allows" value is unrecognized.
 */
package cl.caldato.formbuilder.v1.factory

class PropertyNotFoundException : Exception {
    constructor(msg: String) : super(msg)
}
