/*
 * Outcomes an attachment count check can report to its caller.
 */
package cl.caldato.formbuilder.v1.factory.validators

enum class AttachmentValidatorResult {VALID,EMPTY_NUMBER, NOT_IN_RANGE}
