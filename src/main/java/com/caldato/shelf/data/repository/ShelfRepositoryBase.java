/*
 * Empty abstract class with no fields, methods or behavior of its own.
 */
package com.caldato.shelf.data.repository;

public abstract class ShelfRepositoryBase {
}
