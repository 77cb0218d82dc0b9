/*
 * A LinearLayout that takes every touch event away from its children while isBlocked is true, and
 * otherwise intercepts as a LinearLayout normally does.
 */
package com.evnetra.neofrogmi.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class BlockLayout(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    var isBlocked = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isBlocked) isBlocked else super.onInterceptTouchEvent(ev)

    }
}
