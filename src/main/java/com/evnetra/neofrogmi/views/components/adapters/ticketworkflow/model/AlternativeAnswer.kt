/*
 * Plain holder that groups an icon view and a text view with a nullable selection flag for one
 * answer choice.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.model

import android.widget.ImageView
import android.widget.TextView

data class AlternativeAnswer(
    var icon : ImageView?,
    var alternative: TextView?,
    var isSelected: Boolean?
)
