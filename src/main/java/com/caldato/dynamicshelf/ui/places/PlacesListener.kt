/*
 * Wraps two callbacks so a row's click and long click each pass only the place's placeUUID onward.
 */
package com.caldato.dynamicshelf.ui.places

import com.caldato.dynamicshelf.data.models.Places

class PlacesListener(val clickListener: (String) -> Unit, val longClickListener: (String) -> Unit) {

    fun onClick(place: Places) {
        clickListener(place.placeUUID)
    }

    fun onLongClick(place: Places) {
        longClickListener(place.placeUUID)
    }

}
