/*
 * Outcomes of SingleChoiceValidator: VALID, or INVALID for a required question with no selection.
 */
package cl.caldato.formbuilder.v2.factory.validators

enum class SingleChoiceValidatorResult {
    VALID,INVALID
}
