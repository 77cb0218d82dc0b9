/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.caldato.shelf.ui.storehome;

public abstract class StoreHomeItemBase {
}
