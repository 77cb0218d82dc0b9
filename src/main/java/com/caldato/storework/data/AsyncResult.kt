/*
 * Holds an operation's outcome as either Success carrying data or Error carrying the exception
 * raised.
 */
package com.caldato.storework.data

sealed class AsyncResult<out R> {
    data class Success<out T>(val data: T) : AsyncResult<T>()
    data class Error(val exception: Exception) : AsyncResult<Nothing>()
    override fun toString(): String = when (this) {
        is Success -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }
}
