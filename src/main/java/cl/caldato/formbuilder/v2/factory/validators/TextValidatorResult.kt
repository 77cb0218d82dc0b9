/*
 * Outcomes of TextValidator, checked in order: EMPTY_TXT before NOT_MATCH_EXPRESSION, otherwise
 * VALID.
 */
package cl.caldato.formbuilder.v2.factory.validators

enum class TextValidatorResult {
    VALID,EMPTY_TXT, NOT_MATCH_EXPRESSION
}
