/*
 * Checks a picture count against an inclusive MinMaxRange; with no range every count passes, and
 * unlike AttachmentValidator, required is never consulted, so zero pictures fail a range starting
 * at 1 even when the question is optional.
 */
package cl.caldato.formbuilder.v2.factory.validators

import cl.caldato.formbuilder.base.MinMaxRange
import java.math.BigDecimal

class PictureValidator(val value:Int? = 0, val range:MinMaxRange?, val required:Boolean) {
    fun isValid() : PictureValidatorResult{
        if (range == null){
            return PictureValidatorResult.VALID
        }else{
            // Once a range is given, value must be non-null or the !! throws; with range 1..3, a
            // count of 4 compares above the maximum and yields NOT_IN_RANGE.
            val mValue = BigDecimal.valueOf(value!!.toLong())
            val isInRange = mValue.compareTo(range.minimum) >=0 && mValue.compareTo(range.maximum) <=0
            if (isInRange){
                return PictureValidatorResult.VALID
            }else{
                return PictureValidatorResult.NOT_IN_RANGE
            }
        }
    }
}
