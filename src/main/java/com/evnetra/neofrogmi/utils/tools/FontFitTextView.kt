/*
 * Shrinks a TextView's font while it is measured so that its wrapped text fits a fixed height.
 * onMeasure first measures normally. It then counts wrapped lines with breakText at the padded
 * width and estimates their height. Starting from a fixed size, it lowers the paint size one pixel
 * at a time until that estimate fits. Finally it restores the paint size and, only if the fitted
 * size differs, applies that size and measures again.
 */
package com.evnetra.neofrogmi.utils.tools

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

class FontFitTextView : TextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val startSize = textSize

        val allowedWidth = (measuredWidth - (paddingLeft + paddingRight)).toFloat()
        val allowedHeight = 300f

        // With no usable width, the normal measurement from the first super.onMeasure call stands.
        if (allowedWidth < 1f || allowedHeight < 1f) return
        paint.textSize = 36f

        // Shrink the text one pixel at a time until it fits the allowed height
        var textHeight = getHeight(getLineCount(allowedWidth, text!!))

        while (textHeight > allowedHeight) {
            paint.textSize = paint.textSize - 1
            val lineCount = getLineCount(allowedWidth, text)
            textHeight = getHeight(lineCount)
        }

        val fittedSize = paint.textSize
        // The paint size goes back to the start size so that a change is applied through
        // setTextSize, which updates the layout, and the second measure pass uses the new size.
        paint.textSize = startSize
        if (fittedSize != startSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedSize)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun getHeight(textLines: Int): Float {
        // Every line adds lineHeight and each gap between lines adds fontSpacing, so 3 lines give
        // 2 * fontSpacing + 3 * lineHeight and 0 lines give 0.
        return (if (textLines > 0) ({ (textLines - 1) * paint.fontSpacing })() else 0f) + lineHeight * textLines
    }

    private fun getLineCount(
        textBoxWidth: Float,
        text: CharSequence
    ): Int {
        var lines = 0
        var pos = 0
        while (pos < text.length) {
            // breakText returns how many characters fit in the width; forcing at least 1 keeps pos
            // advancing when not even one character fits, so the loop always ends.
            pos += maxOf(1, paint.breakText(text, pos, text.length, true, textBoxWidth, null))
            ++lines
        }

        return lines
    }
}
