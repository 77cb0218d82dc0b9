/*
 * Extension helpers for filtering shelf elements by state and for navigating only when the move is
 * valid.
 */
package com.caldato.shelf.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.caldato.shelf.data.models.ShelfElement

const val RESOLVED = "resolved"

fun <T : ShelfElement> ArrayList<T>.filterExcludingState(state: String = RESOLVED): List<T> {
    val results = arrayListOf<T>()

    forEach {
        if (it.state != state) {
            results.add(it)
        }
    }

    return results
}

/**
 * Returns null without navigating when the current destination has no action with this id.
 */
fun NavController.safeNavigate(destination: NavDirections) = currentDestination?.getAction(
    destination.actionId
)?.run {
    navigate(destination)
}
