/*
 * Checks a multiple-choice answer by its count of selected options: zero selections is INVALID
 * only when the question is required, e.g. (0, true) fails and (0, false) passes.
 */
package cl.caldato.formbuilder.v2.factory.validators

class MultipleChoiceValidator(val selectedOptions:Int, val required:Boolean) {
    fun isValid() : MultipleChoiceValidatoresult{
        val isNotEmpty = selectedOptions != 0
        if (required && !isNotEmpty){
            return MultipleChoiceValidatoresult.INVALID
        }else{
            return MultipleChoiceValidatoresult.VALID
        }
    }
}
