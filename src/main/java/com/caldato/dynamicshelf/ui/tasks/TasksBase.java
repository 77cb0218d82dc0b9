/*
 * Declares an empty abstract type that has no fields or methods.
 */
package com.caldato.dynamicshelf.ui.tasks;

public abstract class TasksBase {
}
