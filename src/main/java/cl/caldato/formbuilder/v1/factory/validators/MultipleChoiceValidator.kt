/*
 * Fails only when the field is required and zero options are selected.
 */
package cl.caldato.formbuilder.v1.factory.validators

class MultipleChoiceValidator(val selectedOptions:Int , val required:Boolean) {
    fun isValid():MultipleChoiceValidatoresult{
        return if (!required||selectedOptions!=0) MultipleChoiceValidatoresult.VALID else MultipleChoiceValidatoresult.INVALID
    }
}
