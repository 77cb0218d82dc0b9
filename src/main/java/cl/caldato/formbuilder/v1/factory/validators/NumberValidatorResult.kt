/*
 * Outcomes of the numeric entry check, including the empty-value case.
 */
package cl.caldato.formbuilder.v1.factory.validators

enum class NumberValidatorResult {VALID,EMPTY_NUMBER, NOT_IN_RANGE}
