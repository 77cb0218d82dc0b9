package cl.caldato.formbuilder.v2.factory.validators

import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.utils.toDecimalOrNull
import java.math.BigDecimal

class NumberValidator(val value:String?, val range:MinMaxRange, val required:Boolean) {

    /**
     * Bounds are inclusive and compareTo ignores scale, so "10.0" meets maximum 10. Non-empty text
     * that is not a number, such as a lone "-", is NOT_IN_RANGE.
     */
    fun isValid() : NumberValidatorResult {
        val mValue = if (value == null || value.isEmpty()){
            BigDecimal(0)
        }else{
            value.toDecimalOrNull()
        }

        val isInRange = mValue != null && mValue.compareTo(range.minimum)>=0 && mValue.compareTo(range.maximum)<=0
        val isEmpty = value == null || value.isEmpty()

        if (required && isEmpty){
            return NumberValidatorResult.EMPTY_NUMBER
        }

        // An empty optional value is VALID even when 0 lies outside the range.
        if (!isInRange && value!=null && value.isNotEmpty()){
            return NumberValidatorResult.NOT_IN_RANGE
        }

        return NumberValidatorResult.VALID
    }
}
