/*
 * Outcomes of QrValidator: VALID, or EMPTY when a required QR value is null or empty.
 */
package cl.caldato.formbuilder.v2.factory.validators

enum class QrValidatorResult {
    VALID,EMPTY
}
