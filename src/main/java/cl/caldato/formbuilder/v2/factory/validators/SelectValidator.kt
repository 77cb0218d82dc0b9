/*
 * Checks a select answer: NOT_VALID only when the question is required and either nothing is
 * selected or the chosen SelectItem has an empty value string, so a labelled item with value ""
 * counts as no answer.
 */
package cl.caldato.formbuilder.v2.factory.validators

import cl.caldato.formbuilder.v2.factory.helpers.SelectItem

class SelectValidator(val value:SelectItem?, val required:Boolean) {
    fun isValid() : SelectValidatorResult{
        val isEmpty = value ==null || value.value.isEmpty()
        if (required && isEmpty){
            return SelectValidatorResult.NOT_VALID
        }else{
            return SelectValidatorResult.VALID
        }
    }
}
