/*
 * Converts between decimal strings and integer hundredths. Both directions return an empty string
 * for input that can't be parsed. For example, "12.345" becomes "1234", with the fraction
 * truncated, and "1234" becomes "12.34".
 */
package com.evnetra.neofrogmi.helpers

class StringConverter {
  companion object {
    fun toLongCPGPrice(answer: String): String {
      val price = try {
        answer.toBigDecimal()
          .multiply(100.toBigDecimal())
          .toBigInteger().toString()
      } catch (e: Exception) {
        ""
      }
      return price
    }

    fun toNumericalAnswer(serverAnswer: String?): String {
      return try {
        serverAnswer
          .takeIf { it.isNullOrEmpty().not() }
          ?.toBigDecimal()
          ?.divide(100.toBigDecimal())
          ?.toString() ?: ""
      } catch (e: Exception) {
        ""
      }
    }

  }

}
