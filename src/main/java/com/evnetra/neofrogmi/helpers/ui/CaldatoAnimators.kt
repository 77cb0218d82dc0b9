package com.evnetra.neofrogmi.helpers.ui

import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import java.util.ArrayList

/**
 * Animators that will be applied to different views on the app.
 *
 */
class CaldatoAnimators {

    /**
     * Simple Animator for simple use cases.
     */
    open class SimpleAnimator {
        // Handler for async modifications
        val handler = Handler()

        // Animations queue
        val queue = ArrayList<AnimationValues>()

        // Adds an animation to the new queue
        fun addAnimation(type: AnimationType, view: View, from: Int, to: Int, duration: Long = 1500L) {
            queue.add(AnimationValues(type = type, view = view, from = from, to = to, duration = duration))
        }

        // Executes all the animations on the queue with a delay
        fun executeAnimations(delay: Long = 600L) {
            // Execute all the animations in an async handler
            handler.postDelayed({
                // The queue is never cleared. Each call replays every animation added so far, and
                // it runs on the handler's thread after the delay.
                for (values in queue) {
                    values.type.anim(values).start()
                }
            }, delay)
        }

        // Animations types to be added to the queue
        enum class AnimationType(val anim: (values: AnimationValues) -> ValueAnimator) {
            WIDTH_TO_RIGHT({ values ->
                val anim = ValueAnimator.ofInt(values.from, values.to)
                anim.duration = values.duration
                anim.interpolator = DecelerateInterpolator()
                anim.addUpdateListener {
                    val value = it.animatedValue as Int
                    // This runs every frame. Writing layoutParams back triggers a relayout at the
                    // new width. The view must already have layoutParams, or the cast fails.
                    val params = values.view.layoutParams as ViewGroup.LayoutParams
                    params.width = value
                    values.view.layoutParams = params
                }

                // The animator is returned unstarted. executeAnimations starts it.
                anim
            })
        }

        // Animation values stored here
        data class AnimationValues(val type: AnimationType, val view: View, val from: Int, val to: Int, val duration: Long = 1500L)
    }
}
