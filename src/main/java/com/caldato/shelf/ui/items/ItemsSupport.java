/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.caldato.shelf.ui.items;

public abstract class ItemsSupport {
}
