/*
 * Declares a class with no members, base type or behaviour.
 */
package cl.caldato.formbuilder.v0.factory.input_types

class AttachmentInput
