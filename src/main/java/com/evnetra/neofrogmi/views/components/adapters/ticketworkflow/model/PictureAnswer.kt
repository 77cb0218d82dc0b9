/*
 * Plain holder that pairs an image view with its text view.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.model

import android.widget.ImageView
import android.widget.TextView

data class PictureAnswer(
    var picture : ImageView?,
    var text : TextView?
)
