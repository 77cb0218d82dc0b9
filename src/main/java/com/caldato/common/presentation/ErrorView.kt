/*
 * A ConstraintLayout that shows an error message, an animation from a raw resource and an optional
 * retry button. Its title, animation and retry visibility are read from XML attributes once during
 * construction. The public setters can change them later. Click listeners set on this view go to
 * the retry button, not to the view itself.
 */
package com.caldato.common.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldato.common.R
import com.caldato.common.databinding.CommonsErrorViewBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    private var binding: CommonsErrorViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // The two-argument inflate adds the inflated views directly into this layout.
        binding = CommonsErrorViewBinding.inflate(layoutInflater, this)

        val attrStyle =
            context.obtainStyledAttributes(attrs, R.styleable.ErrorView, 0, 0)

        if (attrStyle.hasValue(R.styleable.ErrorView_title)) {
            binding.noResultsText.text = attrStyle.getString(R.styleable.ErrorView_title)
        }

        if (attrStyle.hasValue(R.styleable.ErrorView_lottie_rawRes)) {
            binding.icon.setAnimation(
                attrStyle.getResourceId(
                    R.styleable.ErrorView_lottie_rawRes,
                    0
                )
            )
        }

        // hasRetry defaults to false, so the retry button stays hidden unless the attribute is
        // explicitly true.
        binding.btnRetry.visibility =
            if (!attrStyle.getBoolean(R.styleable.ErrorView_hasRetry, false)) View.GONE else View.VISIBLE

        // Recycling must come after every read; the TypedArray can't be used afterwards.
        attrStyle.recycle()
    }

    fun hasRetry(has: Boolean) {
        binding.btnRetry.visibility = if (has) VISIBLE else GONE
    }

    fun setImageAnimation(@RawRes rawRes: Int) {
        binding.icon.setAnimation(rawRes)
    }

    /**
     * Taps elsewhere on the error view never reach this listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.btnRetry.setOnClickListener(l)
    }

    fun setTitle(title: String) {
        binding.noResultsText.text = title
    }
}
