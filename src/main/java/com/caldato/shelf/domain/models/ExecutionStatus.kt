package com.caldato.shelf.domain.models

/**
 * Result of running or cancelling an execution, one value per outcome.
 */
enum class ExecutionStatus {
    OTHER, // Other type of error (no internet, error last device)
    EXECUTED_CORRECTLY, // The execution is correct
    NOT_EXECUTED, // The execution was not executed
    CONNECTIVITY_PROBLEM // Problem with internet connectivity on executing/cancelling

}
