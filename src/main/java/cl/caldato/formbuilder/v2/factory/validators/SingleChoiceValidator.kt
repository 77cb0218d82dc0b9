/*
 * Checks a single-choice answer by the number of selected options; zero is INVALID only for
 * required questions, and any nonzero count, even more than one, is VALID.
 */
package cl.caldato.formbuilder.v2.factory.validators

class SingleChoiceValidator(val selectedOptions :Int, val required:Boolean) {
    fun isValid() : SingleChoiceValidatorResult{
        val isNotEmpty = selectedOptions!=0
        if (required && !isNotEmpty){
            return SingleChoiceValidatorResult.INVALID
        }else{
            return SingleChoiceValidatorResult.VALID
        }
    }
}
