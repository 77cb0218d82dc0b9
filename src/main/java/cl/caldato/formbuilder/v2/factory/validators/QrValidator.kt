/*
 * Checks a scanned QR text: a null or empty value is EMPTY only for required questions, and any
 * non-empty text is VALID.
 */
package cl.caldato.formbuilder.v2.factory.validators

class QrValidator(val value:String?, val required:Boolean) {
    fun isValid() : QrValidatorResult{
        val isEmpty = value == null || value.isEmpty()
        if (required && isEmpty){
            return QrValidatorResult.EMPTY
        }else{
            return QrValidatorResult.VALID
        }
    }
}
