/*
 * Declares an abstract class with no members; it holds no state.
 */
package com.caldato.shelf.ui.places;

public abstract class PlacesMarkerBeta {
}
