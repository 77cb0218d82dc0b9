/*
 * Declares an abstract type with no fields or methods of its own.
 */
package com.caldato.dynamicshelf.ui.places;

public abstract class PlacesBase {
}
