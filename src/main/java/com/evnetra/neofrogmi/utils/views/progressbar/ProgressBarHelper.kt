/*
 * Manages a progress-bar layout found inside the given view: the container, description text and
 * button are looked up by id once, and the container starts hidden. show and hide fade the
 * container through AnimationHelper over 300 ms. Both also set the button's visibility from
 * showButton, so a button made visible by setOnActionButtonListener is hidden again on the next
 * show or hide when showButton is false.
 */
package com.evnetra.neofrogmi.utils.views.progressbar

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.views.animation.AnimationHelper

class ProgressBarHelper(val emptyStateView: View, val showButton: Boolean = true) {
    val container: View
    val description: TextView
    val button: AppCompatButton
    val animationHelper = AnimationHelper()

    init {
        container = emptyStateView.findViewById(R.id.progress_bar_layout)
        description = emptyStateView.findViewById(R.id.description)
        button = emptyStateView.findViewById(R.id.button)
        // Hidden from the start, so nothing appears until show is called.
        container.visibility = View.GONE
    }

    fun hide(){
        animationHelper.disappear(container,duration = 300)
        button.visibility = if(showButton) View.VISIBLE else View.GONE
    }

    fun setDescription(text: String){
        description.visibility = View.VISIBLE
        description.text = text
    }

    fun setOnActionButtonListener(buttonText: String, listener: () -> Unit){
        button.visibility = View.VISIBLE
        button.text = buttonText
        button.setOnClickListener{ listener() }
    }
    fun show(){
        animationHelper.appear(container,duration = 300)
        button.visibility = if(showButton) View.VISIBLE else View.GONE
    }


}
