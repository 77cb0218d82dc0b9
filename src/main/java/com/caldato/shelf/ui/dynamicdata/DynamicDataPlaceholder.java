/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package com.caldato.shelf.ui.dynamicdata;

public abstract class DynamicDataPlaceholder {}
