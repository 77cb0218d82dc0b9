/*
 * Four outcome categories for a task execution, including a connectivity failure.
 */
package com.caldato.dynamicshelf.data.repository

enum class ExecutionStatus {
    OTHER,
    EXECUTED_CORRECTLY,
    NOT_EXECUTED,
    CONNECTIVITY_PROBLEM
}
