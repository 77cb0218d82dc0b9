/*
 * Checks text: a required field must be non-empty, and non-empty text must satisfy the expression
 * unless that expression is empty.
 */
package cl.caldato.formbuilder.v1.factory.validators

import cl.caldato.formbuilder.utils.isRegexValid

class TextValidator (val value:String? , val required:Boolean, val expression:String) {
    fun isValid():TextValidatorResult{
        return if (required&& value.isNullOrEmpty()) TextValidatorResult.EMPTY_TXT else if (!value.isNullOrEmpty()  &&expression.isNotEmpty()&&!value.isRegexValid(expression)) TextValidatorResult.NOT_MATCH_EXPRESSION else TextValidatorResult.VALID
    }
}
