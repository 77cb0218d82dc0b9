/*
 * Card kinds, each carrying a distinct power of two as its value.
 */
package com.evnetra.neofrogmi.views

enum class OptionEnum(val value: Int) {
    OPORTUNITY_CARD(1),
    SALES_CARD(2),
    INVENTORY_CARD(4),
    BREAKAGE_CARD(8)
}
