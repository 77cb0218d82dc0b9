/*
 * Outcomes of an attachment-count check; AttachmentValidator.isValid returns VALID or
 * NOT_IN_RANGE.
 */
package cl.caldato.formbuilder.v2.factory.validators

enum class AttachmentValidatorResult {
    VALID,EMPTY_NUMBER, NOT_IN_RANGE
}
