/*
 * Outcomes of the text check: valid, empty, or pattern mismatch.
 */
package cl.caldato.formbuilder.v1.factory.validators

enum class TextValidatorResult {VALID,EMPTY_TXT,NOT_MATCH_EXPRESSION}
