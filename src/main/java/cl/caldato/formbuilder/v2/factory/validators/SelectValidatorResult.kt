/*
 * Outcomes of SelectValidator: VALID, or NOT_VALID for a required select with no usable value.
 */
package cl.caldato.formbuilder.v2.factory.validators

enum class SelectValidatorResult {
    VALID,NOT_VALID
}
