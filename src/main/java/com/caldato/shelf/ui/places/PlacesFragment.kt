/*
 * Declares PlacesFragment as a subclass of PlacesView that adds no members of its own.
 */
package com.caldato.shelf.ui.places

class PlacesFragment : PlacesView()
