/*
 * Two sections, each pairing a numeric id with a title string resource.
 */
package com.evnetra.neofrogmi.views.components.adapters.taskmanagement

import com.evnetra.neofrogmi.R

enum class SectionType (val id : Int, val sectionTitle: Int) {
    PRODUCT(0, R.string.products),
    GENERAL(1, R.string.generals)
}
