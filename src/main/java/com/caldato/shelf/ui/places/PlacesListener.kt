/*
 * Wraps the click and long-click callbacks so layouts can pass a Places object and the callbacks
 * receive its placeUUID.
 */
package com.caldato.shelf.ui.places

import com.caldato.shelf.data.models.Places

class PlacesListener(
    val clickListener: (placeId: String) -> Unit,
    val longClickListener: (placeId: String) -> Unit
) {
    fun onClick(place: Places) = clickListener(place.placeUUID)
    fun onLongClick(place: Places) = longClickListener(place.placeUUID)
}
