/*
 * Declares an abstract class with no fields or methods.
 */
package com.caldato.shelf.ui.places;

public abstract class PlacesMarkerEpsilon {
}
