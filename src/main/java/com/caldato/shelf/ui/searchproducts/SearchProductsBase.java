/*
 * Declares an empty abstract type with no members, fields or behavior.
 */
package com.caldato.shelf.ui.searchproducts;

public abstract class SearchProductsBase {}
