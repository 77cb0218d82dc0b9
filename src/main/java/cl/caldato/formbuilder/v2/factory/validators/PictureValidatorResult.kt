/*
 * Outcomes of PictureValidator: VALID, or NOT_IN_RANGE when the count falls outside the inclusive
 * range.
 */
package cl.caldato.formbuilder.v2.factory.validators

enum class PictureValidatorResult {
    VALID,NOT_IN_RANGE
}
