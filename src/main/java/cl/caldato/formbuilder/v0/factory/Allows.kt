/*
 * Kinds of input a field's "allows" value can name.
 */
package cl.caldato.formbuilder.v0.factory

enum class Allows {
    TEXT, ATTACHMENT,
    NUMBER, MULTIPLE_CHOICE,
    SINGLE_CHOICE
}
