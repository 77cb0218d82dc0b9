/*
 * Mutable grid cell data whose text defaults to empty and whose money defaults to zero.
 */
package com.evnetra.neofrogmi.views

open class GridItemInfo {
    var title: String = ""
    var subtitle: String = ""
    var money: Float = 0.0f
}
