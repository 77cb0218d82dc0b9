/*
 * Builds a handler that prints a failure, then launches the callback in this scope; also a loose
 * URL test.
 */
package com.caldato.common.presentation.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.createExceptionHandler(
    message: String,
    action: (Throwable) -> Unit
) = CoroutineExceptionHandler { _, throwable ->
    throwable.printStackTrace()
    launch {
        action(throwable)
    }
}

/**
 * True whenever "http" appears anywhere in the string.
 */
fun String.isUrl() = this.contains("http")
