/*
 * Exception that InputFactory throws when a field's "allows" value matches no known kind.
 */
package cl.caldato.formbuilder.v0.factory

class PropertyNotFoundException(msg: String) : Exception(msg)
