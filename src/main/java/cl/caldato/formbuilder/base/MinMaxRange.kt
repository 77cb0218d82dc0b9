/*
 * Mutable pair of BigDecimal bounds, both defaulting to zero.
 */
package cl.caldato.formbuilder.base

import java.math.BigDecimal

data class MinMaxRange(var minimum: BigDecimal = BigDecimal(0), var maximum: BigDecimal = BigDecimal(0))
