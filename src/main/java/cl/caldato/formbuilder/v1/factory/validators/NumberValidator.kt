/*
 * Validates numeric text: empty input fails only when required, and any other value must parse and
 * lie within the inclusive range.
 */
package cl.caldato.formbuilder.v1.factory.validators

import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.utils.toDecimalOrNull
import java.math.BigDecimal

class NumberValidator(val value:String?, val range: MinMaxRange, val required:Boolean){
    fun isValid(): NumberValidatorResult {

        val number = if (value == null || value == "") BigDecimal(0) else value.toDecimalOrNull()
        val inRange: Boolean = number != null && number >= range.minimum && number <= range.maximum
        // With range 1 to 10, "15" gives NOT_IN_RANGE and an empty optional value gives VALID.
        return if (required&& (value==null||value==""))
            NumberValidatorResult.EMPTY_NUMBER
        else if (!inRange&&value!=""&&value!=null)
            NumberValidatorResult.NOT_IN_RANGE
        else{
            NumberValidatorResult.VALID
        }
    }

}
