/*
 * Declares an empty abstract base type with no members, so subclasses inherit nothing from it.
 */
package com.caldato.dynamicshelf.data.repository;

public abstract class BaseRepositoryFirst {
}
