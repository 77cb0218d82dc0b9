/*
 * Base holder for option cards. It finds the title and the optional warning icon, and
 * bindWithOption sets only the title. Subclasses call super, cast the Option to their own type and
 * fill their extra views.
 */
package com.evnetra.neofrogmi.views

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R

open class OptionCardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.title)
    /**
     * Nullable because not every card layout has a warningIcon view.
     */
    val warningIcon: ImageView? = itemView.findViewById(R.id.warningIcon)

    /**
     * Fades the whole card in over 600 ms after startAnimationOffset milliseconds, which defaults
     * to 300.
     */
    open fun animate(startAnimationOffset: Int = 300) {
        val animation = AnimationUtils.loadAnimation(itemView.context, android.R.anim.fade_in)
        animation.startOffset = startAnimationOffset.toLong()
        animation.duration = 600

        itemView.startAnimation(animation)
    }

    open fun bindWithOption(option: Option) {
        title.text = option.title
    }
}
