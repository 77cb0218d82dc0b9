/*
 * Declares an abstract class in the items package that has no members.
 */
package com.caldato.dynamicshelf.ui.items;

public abstract class ItemsFragmentBase {
}
