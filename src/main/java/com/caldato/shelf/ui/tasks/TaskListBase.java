/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.caldato.shelf.ui.tasks;

public abstract class TaskListBase {
}
