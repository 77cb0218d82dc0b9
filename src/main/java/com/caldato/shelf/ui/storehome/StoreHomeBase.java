/*
 * Declares an empty abstract class with no fields, constructors of its own or methods.
 */
package com.caldato.shelf.ui.storehome;

public abstract class StoreHomeBase {
}
