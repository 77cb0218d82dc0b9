/*
 * A single choice passes unless it is required and nothing is selected.
 */
package cl.caldato.formbuilder.v1.factory.validators

class SingleChoiceValidator (val selectedOptions:Int , val required:Boolean) {
    fun isValid():SingleChoiceValidatorResult{
        return if (!required||selectedOptions!=0) SingleChoiceValidatorResult.VALID else SingleChoiceValidatorResult.INVALID
    }
}
