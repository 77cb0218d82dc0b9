/*
 * Form input kinds; adapters use each ordinal as a view type.
 */
package cl.caldato.formbuilder.v1.factory

enum class Allows {
    TEXT,
    ATTACHMENT,
    NUMBER,
    MULTIPLE_CHOICE,
    SINGLE_CHOICE
}
