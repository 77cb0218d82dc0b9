/*
 * Drives a view's alpha with ValueAnimators for fading in, fading out and repeated blinking. Both
 * fades share one animator slot, so starting either cancels the running fade. Blinking keeps its
 * own animator, which each fade stops from touching alpha by removing its update listeners.
 */
package com.evnetra.neofrogmi.utils.views.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

class AnimationHelper {
    var blinkingAnim: ValueAnimator? = null

    private var fadeAnim: ValueAnimator? = null

    /**
     * By default this ends at 0.7 alpha, not full opacity.
     */
    fun appear(view: View, duration: Long = 700, startValue: Float = 0f, endValue: Float = 0.7f) {
        // Cancelling also fires a pending fade-out's end listener, so it must come before the view
        // is made visible.
        fadeAnim?.cancel()
        fadeAnim = ValueAnimator.ofFloat(startValue, endValue).apply {
            setDuration(duration)
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val alphaValue = valueAnimator.animatedValue as Float
                view.alpha = alphaValue
            }
            start()
        }
        view.visibility = View.VISIBLE
        blinkingAnim?.removeAllUpdateListeners()
    }

    fun disappear(view: View, duration: Long = 400, startValue: Float = 0.7f, endValue: Float = 0f) {
        fadeAnim?.cancel()
        fadeAnim = ValueAnimator.ofFloat(startValue, endValue).apply {
            setDuration(duration)
            interpolator = AccelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val alphaValue = valueAnimator.animatedValue as Float
                view.alpha = alphaValue
            }
            // Only a fade to exactly zero hides the view at the end; partial fades leave it
            // visible.
            if (endValue == 0f) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.visibility = View.INVISIBLE
                    }
                })
            }
            start()
        }
        view.visibility = View.VISIBLE
        blinkingAnim?.removeAllUpdateListeners()
    }

    fun slowBlinking(view: View, repeat: Int = -1) {
        blinkingAnim = ValueAnimator.ofFloat(0.25f, 1f, 0.25f).apply {
            duration = 1400
            // Negative loops forever; otherwise 2 gives three 1.4-second pulses.
            repeatCount = if (repeat < 0) ValueAnimator.INFINITE else repeat
            addUpdateListener { valueAnimator ->
                val alphaValue = valueAnimator.animatedValue as Float
                view.alpha = alphaValue
            }
            start()
        }

    }

}
