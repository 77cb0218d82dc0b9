package cl.caldato.formbuilder.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

class MoneyValueFilter : DigitsKeyListener {

    var digits: Int

    /**
     * Constructor with params
     * @param digits [Int] how much decimals can be used
     * */
    @JvmOverloads
    constructor(digits: Int = 2) : super(false, true) {
        this.digits = digits
    }


    /**
     * Limits the number of decimals that can be typed after the "."
     * */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // get the super filter
        val filteredSource = super.filter(source, start, end, dest, dstart, dend)

        var newStart = start
        var newEnd = end
        var charSource = source

        // A non-null result means the base filter changed the input, so the rest works on its text
        // from index 0.
        if (filteredSource != null) {
            newStart = 0
            newEnd = filteredSource.length
            charSource = filteredSource
        }

        val dlen = dest.length
        val slen = newEnd - newStart

        // nothing is being inserted
        if (slen == 0) {
            return charSource
        }

        // if the dest already has a "." before the caret, the input goes into the decimals
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                // The decimals left after the dot (minus the replaced range) plus the inserted chars must fit. E.g.
                // digits=2 and dest "1.5" with the caret at the end: 3-2+1=2 passes, but inserting
                // two chars gives 3 and is rejected.
                return if (dlen - (dend - dstart) - (i + 1) + slen > digits) "" else SpannableStringBuilder(charSource, newStart, newEnd)
            }
        }

        // if the input brings a ".", check the decimals that would follow it
        for (i in newStart until newEnd) {
            if (charSource[i] == '.') {
                // Count the inserted chars after its dot plus the dest text after the replaced
                // range. E.g. inserting ".555" at the end of "12": 2-2+3=3 > 2, so it is rejected.
                if (dlen - dend + (newEnd - (i + 1)) > digits) {
                    return ""
                }
                break
            }
        }

        return SpannableStringBuilder(charSource, newStart, newEnd)
    }
}
