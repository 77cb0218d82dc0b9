/*
 * An abstract class with no members, fields, methods or constructors.
 */
package com.caldato.shelf.ui.places;

public abstract class PlacesMarkerGamma {
}
