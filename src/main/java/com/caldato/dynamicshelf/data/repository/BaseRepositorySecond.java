/*
 * Declares a second empty abstract base type; it adds no fields or methods.
 */
package com.caldato.dynamicshelf.data.repository;

public abstract class BaseRepositorySecond {
}
