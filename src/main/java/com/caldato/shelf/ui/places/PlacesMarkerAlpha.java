/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.caldato.shelf.ui.places;

public abstract class PlacesMarkerAlpha {
}
