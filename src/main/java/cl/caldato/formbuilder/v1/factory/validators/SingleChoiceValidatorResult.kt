/*
 * The two outcomes of the single choice selection check.
 */
package cl.caldato.formbuilder.v1.factory.validators

enum class SingleChoiceValidatorResult {VALID,INVALID}
