package com.evnetra.neofrogmi.helpers.variant

/**
 * Possible build variants for NeoCaldato
 */
enum class BuildVariant {
    /**
     * BuildVariantSelected.get() always returns FULL, so the app never selects the other variants.
     */
    FULL,
    HONEY_WELL,
    ZEBRA
}
