/*
 * Checks an attachment count against an inclusive minimum and maximum, returning VALID or
 * NOT_IN_RANGE.
 */
package cl.caldato.formbuilder.v1.factory.validators

import cl.caldato.formbuilder.base.MinMaxRange
import java.math.BigDecimal

class AttachmentValidator (val value:Int,  val range: MinMaxRange,val required:Boolean){
    fun isValid(): AttachmentValidatorResult {

        val number = BigDecimal.valueOf(value.toLong())
        val inRange: Boolean = number >= range.minimum && number <= range.maximum
        // Zero files on an optional field pass even when the minimum is above zero.
        if (!required && value == 0) return AttachmentValidatorResult.VALID
        return if (!inRange)
             AttachmentValidatorResult.NOT_IN_RANGE
        else
             AttachmentValidatorResult.VALID
    }

}
