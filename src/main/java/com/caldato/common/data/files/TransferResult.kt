/*
 * Reports a transfer as finished with data, in progress with data, or failed with an optional
 * exception.
 */
package com.caldato.common.data.files

sealed class TransferResult {

    data class Success<T>(val data: T) : TransferResult()
    data class Transferring<T>(val data: T) : TransferResult()
    data class Error(val exception: Exception?) : TransferResult()
}
