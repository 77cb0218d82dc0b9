/*
 * Colour resource ids for an indicator circle; border colours default to the background colour.
 */
package com.evnetra.neofrogmi.utils.views.shapes

import androidx.annotation.ColorRes

data class CircleSettings(@ColorRes val backgroundColor: Int, @ColorRes val borderColor1: Int = backgroundColor, @ColorRes val borderColor2: Int = backgroundColor)
