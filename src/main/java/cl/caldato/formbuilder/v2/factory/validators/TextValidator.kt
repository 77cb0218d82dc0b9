/*
 * Validates free text in two ordered steps: a required blank returns EMPTY_TXT, then non-empty
 * text is matched against the expression with isRegexValid.
 */
package cl.caldato.formbuilder.v2.factory.validators

import cl.caldato.formbuilder.utils.isRegexValid

class TextValidator(val value:String?, val required:Boolean, val expression:String) {

    fun isValid() : TextValidatorResult{
        val isEmpty = value == null || value.isEmpty()

        if (required && isEmpty){
            return TextValidatorResult.EMPTY_TXT
        }

        // The pattern applies only to non-empty text with a non-empty expression, so an optional
        // blank answer passes any expression and an empty expression disables the check.
        if (value != null && value.isNotEmpty() && expression.isNotEmpty() && !value.isRegexValid(expression)){
            return TextValidatorResult.NOT_MATCH_EXPRESSION
        }

        return TextValidatorResult.VALID
    }
}
