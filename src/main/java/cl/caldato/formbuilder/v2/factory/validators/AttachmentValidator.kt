package cl.caldato.formbuilder.v2.factory.validators

import cl.caldato.formbuilder.base.MinMaxRange
import java.math.BigDecimal

/**
 * Bounds are inclusive: with range 1..3, counts 1, 2 and 3 are VALID and 0 is NOT_IN_RANGE,
 * unless the question is optional.
 */
class AttachmentValidator(val value:Int, val range:MinMaxRange, val required:Boolean) {
    fun isValid() : AttachmentValidatorResult{
        val mValue = BigDecimal.valueOf(value.toLong())
        val isInRange = mValue.compareTo(range.minimum) >=0 && mValue.compareTo(range.maximum) <=0
        if (!required && value == 0) return AttachmentValidatorResult.VALID
        if (isInRange){
            return AttachmentValidatorResult.VALID
        }else{
            return AttachmentValidatorResult.NOT_IN_RANGE
        }
    }
}
