/*
 * The two outcomes of the multiple choice selection check.
 */
package cl.caldato.formbuilder.v1.factory.validators

enum class MultipleChoiceValidatoresult {VALID,INVALID}
