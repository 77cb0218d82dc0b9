/*
 * Outcomes of NumberValidator: EMPTY_NUMBER for required blank input, NOT_IN_RANGE for non-empty
 * text that is unparsable or out of bounds.
 */
package cl.caldato.formbuilder.v2.factory.validators

enum class NumberValidatorResult {
    VALID,EMPTY_NUMBER, NOT_IN_RANGE
}
