/*
 * Signals that a JSON item lacks a usable "allows" type.
 */
package cl.caldato.formbuilder.v2.factory

class PropertyNotFoundException(msg: String) : Exception(msg)
