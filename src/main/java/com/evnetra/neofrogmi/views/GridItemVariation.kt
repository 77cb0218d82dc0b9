/*
 * Grid item data with an added percentage and an Int drawable, both defaulting to zero.
 */
package com.evnetra.neofrogmi.views

class GridItemVariation : GridItemInfo() {
    var percentage: Float = 0.0f
    var drawable: Int = 0
}
