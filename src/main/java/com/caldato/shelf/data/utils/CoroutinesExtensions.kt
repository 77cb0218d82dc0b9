/*
 * Helpers that resume a continuation only while it is still active, so a cancelled or completed
 * coroutine is not resumed.
 */
package com.caldato.shelf.data.utils

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * resume only if coroutine is cancelable and active
 */
fun <T> resumeIfActive(continuation: CancellableContinuation<T>, value: T) {
    if (continuation.isActive) {
        continuation.resume(value)
    }
}

@Throws(Exception::class)
fun <T> Continuation<T>.safeResume(value: T, onExceptionCalled: () -> Unit = {}) {
    // Only cancellable continuations can report isActive; a plain one from suspendCoroutine throws
    // instead.
    if (this is CancellableContinuation<T>) {
        if (this.isActive) {
            resume(value)
        } else {
            // isActive is false once the continuation is cancelled or already resumed.
            onExceptionCalled()
        }
    } else {
        throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
    }
}
