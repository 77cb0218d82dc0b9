/*
 * Enumerates three routine categories, ALL, AVAILABLE and NO_AVAILABLE, with no data attached.
 */
package com.evnetra.neofrogmi.views

enum class RoutinesType {
    ALL,
    AVAILABLE,
    NO_AVAILABLE
}
