/*
 * Outcomes of MultipleChoiceValidator: VALID, or INVALID for a required question with nothing
 * selected.
 */
package cl.caldato.formbuilder.v2.factory.validators

enum class MultipleChoiceValidatoresult {
    VALID,INVALID
}
