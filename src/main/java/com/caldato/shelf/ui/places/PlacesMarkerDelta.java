/*
 * An empty abstract class, declaring no fields, methods or constructors.
 */
package com.caldato.shelf.ui.places;

public abstract class PlacesMarkerDelta {
}
