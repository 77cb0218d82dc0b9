/*
 * Mutable year, month and day; DatePickerFragment stores the month zero-based.
 */
package com.evnetra.neofrogmi.utils.views

data class DateData(var year: Int = 2019, var month: Int = 1, var day: Int = 1)
